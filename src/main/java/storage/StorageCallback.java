package storage;

import app.di.GraphPart;

/** Tells the histogram callback about storage events: callback, then kind. */
public final class StorageCallback extends GraphPart {
    public StorageCallback(Object... inputs) {
        super(inputs);
    }
}
