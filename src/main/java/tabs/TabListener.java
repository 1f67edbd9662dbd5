package tabs;

/** Told when a tab becomes selected or stops being selected. */
public interface TabListener {
    void onTabSelected(TabEntry tab);

    void onTabUnselected(TabEntry tab);
}
