package components;

import androidx.appcompat.widget.p1_2;

/** Builds one component from the instances its container holds. */
public interface ComponentFactory {
    /**
     * Builds the component's instance from the container's instances.
     */
    Object create(p1_2 container);
}
