package androidx.viewpager2.widget;

/**
 * The pager's page-by-page accessibility actions; pager is the pager they move.
 */
public class l_2 {
    public final r_2 pager;

    public l_2(r_2 pager) {
        this.pager = pager;
    }
}
