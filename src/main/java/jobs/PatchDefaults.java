package jobs;

import providers.ValueProvider;

/** Provides the patch cache. */
public final class PatchDefaults {
    /**
     * Each get builds a new PatchApplier with no inputs.
     */
    public static final ValueProvider INSTANCE = () -> new PatchApplier();
}
