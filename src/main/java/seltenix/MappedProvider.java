/*
 * Turns one upstream value into a graph object. get reads the source on every call, then kind
 * picks which constructor receives the value, so each call builds a new object.
 */
package seltenix;

import app.di.GraphPart;
import app.div.render.BackgroundBinder;
import app.div.render.TooltipController;

import callbacks.Renderer;

import extensions.ExtensionController;

import images.ImageDecoder;

import imagecache.ImageCache;

import providers.ValueProvider;

import viewbinder.ExtensionRegistry;
import viewbinder.StateController;

import java.util.List;

/** Builds one piece of the div graph from one provider's value, chosen by kind. */
public final class MappedProvider implements ValueProvider {
    public final ValueProvider source;
    public final int kind;

    public MappedProvider(ValueProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The value is cast to the type the chosen constructor takes, so a source giving another
        // type fails with ClassCastException; kind 8, for example, needs a Boolean.
        Object value = source.get();
        switch (kind) {
            case 4:
                return new ImageDecoder((histogram.HistogramReporter) value);
            case 6:
                return new ExtensionController((List) value);
            case 8:
                return new StateController((Boolean) value);
            case 9:
                return new ExtensionRegistry((Renderer) value);
            case 10:
                return new BackgroundBinder((Renderer) value);
            case 11:
                // Kind 11 passes the value on uncast.
                return new TooltipController(value);
            case 14:
                return new ImageCache((Boolean) value);
            default:
                // The pieces only handed on: separator binder (12), tabs' logger (2), storage wrapper (5) and others.
                return new GraphPart(value);
        }
    }
}
