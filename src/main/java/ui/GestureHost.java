package ui;

import android.content.Context;
import android.content.ContextWrapper;

/** The context a gesture detector runs in. */
public class GestureHost extends ContextWrapper {
    public GestureHost(Context base) {
        super(base);
    }
}
