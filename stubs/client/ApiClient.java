// Stand-in for Play services: a connected API client (Api.Client).
package client;

public interface ApiClient {
}
