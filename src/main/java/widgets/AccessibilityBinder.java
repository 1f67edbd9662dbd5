package widgets;

import app.di.GraphPart;

/** Binds div accessibility and tooltips; the div builder's provider is read only when needed. */
public final class AccessibilityBinder extends GraphPart {
    /**
     * Its inputs may include a provider that is kept unread; see WidgetFactory kind 0.
     */
    public AccessibilityBinder(Object... inputs) {
        super(inputs);
    }
}
