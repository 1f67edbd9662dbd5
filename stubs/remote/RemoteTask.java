// Stand-in for Play services: a call to run on a connected client, completing its result holder.
package remote;

import client.ApiClient;

public interface RemoteTask {
    void execute(ApiClient client, Object result);
}
