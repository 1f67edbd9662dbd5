package app.timer;

import kotlin.jvm.functions.Function1;

/** A change of a timer's duration (kind 0) or tick interval (kind 1): the ticker takes both again. */
public final class ValueChangeListener implements Function1 {
    public final TimerItem item;
    public final int kind;

    public ValueChangeListener(TimerItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Both kinds re-apply duration and interval together from item, whatever value changed.
        TimerItem.applyDurations(item);
        return null;
    }
}
