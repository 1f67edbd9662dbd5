/*
 * Makes a RecyclerView loop by checking every horizontal scroll and jumping across when either
 * edge comes into view. The position field acts as the item count, so position - 1 is treated as
 * the last index.
 */
package app.div.render;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.Checks;

public final class EdgeScrollListener extends RecyclerView.OnScrollListener {
    public final int position;
    public final LinearLayoutManager layoutManager;

    public EdgeScrollListener(LinearLayoutManager layoutManager, int position) {
        this.layoutManager = layoutManager;
        this.position = position;
    }

    // Wraps around: jumps to item 1 at the end and to item position - 2 at the start.
    @Override 
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        int position2 = this.position;
        // A forward scroll (dx > 0) with the last item visible jumps to 1. For example, with
        // position 5 and last visible item 4, the list jumps to item 1. Vertical scrolls have dx
        // == 0, so they never trigger either branch.
        if (lastVisibleItem != position2 - 1 || dx <= 0) {
            if (firstVisibleItem != 0 || dx >= 0) {
                return;
            }
            // A backward scroll (dx < 0) with item 0 visible lands on item 3 when position is 5.
            recyclerView.scrollToPosition(position2 - 2);
            return;
        }
        recyclerView.scrollToPosition(1);
    }
}
