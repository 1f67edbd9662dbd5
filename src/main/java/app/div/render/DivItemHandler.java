/*
 * Implements ItemListener by keeping the item's index, the owning ItemBinder and a value updater
 * in final fields. The value updater is held as a Function1, and all three are set once at
 * construction.
 */
package app.div.render;

import views.ActionHolder;
import kotlin.jvm.functions.Function1;
import listeners.ItemListener;
import variables.ValueUpdater;
import views.ItemView;

public final class DivItemHandler implements ItemListener {
    public final int index;
    public final ItemBinder owner;
    public final Function1 resolver;

    public DivItemHandler(ItemBinder owner, ActionHolder div2View, ItemView view, ValueUpdater resolver, int index) {
        this.index = index;
        this.owner = owner;
        this.resolver = resolver;
    }
}
