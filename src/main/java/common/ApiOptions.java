package common;

/** Options an API client is built with. */
public interface ApiOptions {
}
