package androidx.appcompat.widget;

/**
 * The owner of a menu whose item selections are handed on; target is that owner.
 */
public class MenuOwner {
    /**
     * Fixed at construction; the owner cannot be replaced later.
     */
    public final Object target;

    public MenuOwner(Object target) {
        this.target = target;
    }
}
