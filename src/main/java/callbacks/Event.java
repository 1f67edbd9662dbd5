/*
 * Carries one loaded bitmap, fixed at construction, to an image listener.
 */
package callbacks;

import android.graphics.Bitmap;

/** A loaded picture. */
public final class Event {
    public final Bitmap bitmap;

    public Event(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
