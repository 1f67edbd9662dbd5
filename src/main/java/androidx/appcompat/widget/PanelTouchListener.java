package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import app.errors.ErrorFragment;

/** Kind 2: a touch on the error page's panel picture, kept in picture pixels for the click that follows. */
public final class PanelTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public PanelTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 2:
                ErrorFragment page = (ErrorFragment) target;
                // The down position is stored only on press; lastX and lastY follow every event.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    page.downX = event.getX();
                    page.downY = event.getY();
                }
                // The picture is drawn at the screen width, so imageScale turns view pixels into picture pixels.
                page.lastX = event.getX() * page.imageScale;
                page.lastY = event.getY() * page.imageScale;
                // Not consumed: the click listener still gets the tap.
                return false;
            default:
                return false;
        }
    }
}
