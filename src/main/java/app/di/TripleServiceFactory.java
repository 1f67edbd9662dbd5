package app.di;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.div.render.ViewMeasurer;

import histogram.HistogramConfiguration;
import histogram.HistogramWrapper;
import histogram.ParsingHistogramReporter;

import providers.ValueProvider;

import reporting.HistogramReporterDelegate;

/** Builds one piece of the div graph from three providers, chosen by kind. */
public final class TripleServiceFactory implements ValueProvider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final ValueProvider third;
    public final int kind;

    public TripleServiceFactory(ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 1 has no case and takes the default branch.
        switch (kind) {
            case 0: {
                // The themed context: the base context with the div view's theme over it.
                Context base = (Context) first.get();
                // Unboxing throws NullPointerException if the theme provider yields null.
                int themeId = (Integer) second.get();
                third.get();
                // Each call makes a new wrapper, laying the theme over the base context's own.
                return new ContextThemeWrapper(base, themeId);
            }
            case 2:
                return new ParsingHistogramReporter((HistogramConfiguration) first.get(), (HistogramReporterDelegate) second.get(), third.get());
            case 3:
                return new HistogramReporterDelegate((HistogramConfiguration) first.get(), (HistogramWrapper) second.get(), third.get());
            default:
                // 4: the beacon sender, from the send-beacon manager (may be null) and the tap and visibility flags.
                return new ViewMeasurer(first.get(), (Boolean) second.get(), (Boolean) third.get());
        }
    }
}
