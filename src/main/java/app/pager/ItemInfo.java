/*
 * Plain mutable holder for one pager item's position, offset, width factor, container and
 * scrolling flag.
 */
package app.pager;

import android.view.ViewGroup;

public final class ItemInfo {
    public float widthFactor;
    public ViewGroup container;
    public int position;
    public float offset;
    public boolean scrolling;
}
