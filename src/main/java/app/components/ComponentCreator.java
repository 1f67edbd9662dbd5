package app.components;

import androidx.appcompat.widget.p1_2;

import components.ComponentFactory;

/** A component factory whose build step is named g. */
public interface ComponentCreator extends ComponentFactory {
    Object g(p1_2 container);

    @Override
    default Object create(p1_2 container) {
        return g(container);
    }
}
