package androidx.viewpager2.widget;

/**
 * The pager's page-by-page accessibility actions; pager is the pager they move.
 */
public class PagerAccessibility {
    public final PagerLayout pager;

    public PagerAccessibility(PagerLayout pager) {
        // Final, so the actions always move this one pager.
        this.pager = pager;
    }
}
