package common;

import android.content.Context;

/** The process-wide layout engine, built once from the application context and its options. */
public final class TemplateParser {
    public static final Options defaultOptions = new Options();
    public static volatile TemplateParser instance;

    public final Context context;
    public final Options options;

    public TemplateParser(Context context, Options options) {
        // Only the application context is kept, so no activity is held; context must not be null.
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public static final class Options {
    }
}
