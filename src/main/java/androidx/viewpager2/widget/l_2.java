package androidx.viewpager2.widget;

/**
 * The pager's page-by-page accessibility actions; f is the pager they move.
 */
public class l_2 {
    public final r_2 f;

    public l_2(r_2 pager) {
        this.f = pager;
    }
}
