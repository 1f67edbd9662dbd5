package profiles;

/** The profile that asks for no views ahead. */
public final class EmptyProfile implements Profile {
    /**
     * One shared instance; it holds no state, so no other instance is needed.
     */
    public static final EmptyProfile INSTANCE = new EmptyProfile();
}
