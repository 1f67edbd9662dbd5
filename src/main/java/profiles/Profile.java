package profiles;

/**
 * A view pre-creation profile (type only).
 */
public interface Profile {
}
