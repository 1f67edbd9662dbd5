package widgets;

import app.di.GraphPart;

import providers.ValueProvider;

/** Builds one piece of the div graph from five providers, chosen by kind. */
public final class WidgetFactory implements ValueProvider {
    public final ValueProvider first, second, third, fourth, fifth;
    /**
     * Fixed at construction; every get() builds a new object, and nothing is cached.
     */
    public final int kind;

    public WidgetFactory(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, ValueProvider fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    /** 0: the accessibility binder; 1: the view creator; 2: the custom binder; 3: the gallery binder. */
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // The div builder's provider is kept unread: the builder needs the view binder being built.
                return new AccessibilityBinder(first, second.get(), third.get(), fourth.get(), fifth.get());
            // Kind 3 also passes the third provider itself, not its value.
            case 3:
                return new GraphPart(first.get(), second.get(), third, fourth.get(), fifth.get());
            // Kinds 1 and 2 and any unknown kind resolve all five providers at once.
            default:
                return new GraphPart(first.get(), second.get(), third.get(), fourth.get(), fifth.get());
        }
    }
}
