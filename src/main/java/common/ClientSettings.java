package common;

/** Settings of one API client. */
public final class ClientSettings {
}
