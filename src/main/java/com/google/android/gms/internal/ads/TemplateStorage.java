package com.google.android.gms.internal.ads;

/** The template storage: its open helper, scope, reporters and callback. */
public final class TemplateStorage {
    public final Object helper;
    public final Object scope;
    public final Object reporters;
    public final Object callback;

    /**
     * Holds the four parts as given; none is checked for null.
     */
    public TemplateStorage(Object helper, Object scope, Object reporters, Object callback) {
        this.helper = helper;
        this.scope = scope;
        this.reporters = reporters;
        this.callback = callback;
    }
}
