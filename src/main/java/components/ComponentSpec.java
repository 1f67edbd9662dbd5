package components;

/** A component: the factory that builds its instance from the container. */
public final class ComponentSpec {
    public final ComponentFactory factory;

    /**
     * The factory is kept as given; null is not rejected.
     */
    public ComponentSpec(ComponentFactory factory) {
        this.factory = factory;
    }
}
