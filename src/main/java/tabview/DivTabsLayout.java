package tabview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.div.tabs.TabsSelector;
import app.pager.PagerView;

/** A tabs div: the tab titles, a divider, then the pager of the tabs' pages. */
public class DivTabsLayout extends LinearLayout implements TabsSelector {
    /**
     * Child i of titleLayout is taken as the title of tab i in select.
     */
    public final LinearLayout titleLayout;
    public final View divider;
    public final PagerView viewPager;
    public DivTabsAdapter divTabsAdapter;

    public DivTabsLayout(Context context) {
        super(context);
        // Vertical, so the children stack in the order they are added below.
        setOrientation(VERTICAL);
        titleLayout = new LinearLayout(context);
        divider = new View(context);
        viewPager = new PagerView(context);
        addView(titleLayout);
        addView(divider);
        addView(viewPager);
    }

    /** Shows the page of tab index and marks its title selected. */
    @Override
    public void select(int index) {
        viewPager.setCurrentItem(index);
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            // Titles follow the pager's current item after the move rather than index, so they
            // match the page the pager shows.
            titleLayout.getChildAt(i).setSelected(i == viewPager.currentItem);
        }
    }
}
