package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import app.errors.ErrorFragment;

/** Kind 2: a touch on the error page's panel picture, kept in picture pixels for the click that follows. */
public final class PanelTouchListener implements View.OnTouchListener {
    public final int a;
    public final Object b;

    public PanelTouchListener(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (a) {
            case 2:
                ErrorFragment page = (ErrorFragment) b;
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
