package layout;

import app.di.GraphPart;

import providers.ValueProvider;

/** Builds one piece of the div graph from six providers, chosen by kind. */
public final class LayoutFactory implements ValueProvider {
    public final ValueProvider first, second, third, fourth, fifth, sixth;
    public final int kind;

    public LayoutFactory(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth, ValueProvider fifth, ValueProvider sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    /**
     * 0: the variables runtime; 1: the action binder; 2: the container binder; 3: the pager binder; 4: the
     * slider binder. The container and pager binders keep their view binder's provider (fifth and third) unread.
     */
    @Override
    public Object get() {
        // first, second, fourth and sixth are read at once, whatever the kind.
        Object a = first.get(), b = second.get(), d = fourth.get(), f = sixth.get();
        // Kind 3 passes the provider itself, so its value is built later, if at all; other kinds
        // read it now.
        Object c = kind == 3 ? third : third.get();
        // The same holds for kind 2 and fifth.
        Object e = kind == 2 ? fifth : fifth.get();
        return new GraphPart(a, b, c, d, e, f);
    }
}
