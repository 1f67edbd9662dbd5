package handlers;

import java.util.ArrayList;
import java.util.List;

/** Merged holder of handlers; kind 27 keeps them in a list. */
public final class MultiHandler {
    public final int kind;
    /**
     * Starts empty for every kind; kind is fixed at construction.
     */
    public final List<Object> handlers = new ArrayList<>();

    public MultiHandler(int kind) {
        this.kind = kind;
    }
}
