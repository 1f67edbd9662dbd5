/*
 * Callbacks that a pager sends for page scrolling, scroll state changes and page selection.
 */
package app.pager;

public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageScrollStateChanged(int state);
    void onPageSelected(int position);
}
