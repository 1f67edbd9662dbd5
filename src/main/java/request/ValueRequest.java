package request;

/** What a value loader is asked to load. */
public interface ValueRequest {
}
