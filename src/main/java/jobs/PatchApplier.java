package jobs;

import app.di.GraphPart;

/** Keeps the div patches waiting to be applied. */
public final class PatchApplier extends GraphPart {
    public PatchApplier(Object... inputs) {
        super(inputs);
    }
}
