package androidx.appcompat.widget;

/** ActionMenuView's item click listener (the toolbar's is a toolbarsupport.ToolbarMenuListener). */
public interface o_2 {
}
