package jobs;

import app.di.GraphPart;

/** Applies div patches: the patch cache, then the provider of the div builder (read when a patch is applied). */
public final class PatchManager extends GraphPart {
    /**
     * Inputs in order: the patch cache, then the builder's provider, read only when a patch is
     * applied.
     */
    public PatchManager(Object... inputs) {
        super(inputs);
    }
}
