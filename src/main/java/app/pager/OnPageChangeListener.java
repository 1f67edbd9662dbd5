package app.pager;

/**
 * Callbacks for pager scroll progress, scroll state changes and page selection.
 */
public interface OnPageChangeListener {
    void onPageScrolled(int i, float f, int i2);
    void onPageScrollStateChanged(int i);
    void onPageSelected(int i);
}
