/*
 * Base RecyclerView adapter that keeps the full list of divs plus a filtered list of those whose
 * visibility is not GONE. Each entry in the filtered list is tagged with its position in the full
 * list. The constructor evaluates every div's visibility once through the view's expression
 * resolver to fill visibilityMap and visibleDivs, and visibleDivList exposes those entries as
 * plain divs. observeVisibility then subscribes to each visibility expression, and unbind or
 * release closes every subscription.
 */
package app.div.render;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import callbacks.CallbackLambda;
import collections.CollectionUtils;
import collections.IndexedItem;
import collections.IndexingIterator;
import common.Disposable;
import views.ActionHolder;
import util.Checks;
import lambda.ProducerLambda;
import model.Div;
import model.Visibility;
import subscriptions.ExpressionSubscriber;
import util.Strings;

public abstract class VisibleDivAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements ExpressionSubscriber {
    public final ActionHolder div2View;
    public final ArrayList divs;
    public final ArrayList visibleDivs;
    public final DivItemList visibleDivList;
    public final LinkedHashMap visibilityMap;

    public VisibleDivAdapter(List divs, ActionHolder div2View) {
        Checks.checkNotNullParameter(divs, "divs");
        Checks.checkNotNullParameter(div2View, "div2View");
        this.div2View = div2View;
        this.divs = CollectionUtils.toMutableList(divs);
        this.visibleDivs = new ArrayList();
        this.visibleDivList = new DivItemList(this.visibleDivs);
        this.visibilityMap = new LinkedHashMap();
        this.visibleDivs.clear();
        this.visibilityMap.clear();
        Iterator iterator = (Iterator) new ProducerLambda(14, this.divs).invoke();
        Checks.checkNotNullParameter(iterator, "iterator");
        int index = 0;
        while (iterator.hasNext()) {
            // Index overflow
            if (index < 0) {
                com.google.android.gms.internal.play_billing.J_2.g0();
                throw null;
            }
            IndexedItem indexedValue = new IndexedItem(index, iterator.next());
            // Only GONE hides a div; any other visibility keeps it. For example, divs A (visible),
            // B (gone) and C (invisible) give visibleDivs [(0,A),(2,C)] and the map A→true,
            // B→false, C→true.
            boolean isSetVisible = ((Div) indexedValue.value).value().getVisibility().evaluate(this.div2View.getExpressionResolver()) != Visibility.GONE;
            // The div objects themselves are the keys, so a div listed twice keeps one entry
            // holding its last result.
            this.visibilityMap.put(indexedValue.value, isSetVisible);
            if (isSetVisible) {
                this.visibleDivs.add(indexedValue);
            }
            index++;
        }
    }

    @Override
    public final void unbind() {
        // Closes every subscription added through addSubscription, both from observeVisibility and
        // from bindSubscription.
        Strings.closeAllSubscriptions(this);
    }

    public final void observeVisibility() {
        Checks.checkNotNullParameter(divs, "<this>");
        Iterator it = new IndexingIterator((Iterator) new ProducerLambda(14, divs).invoke());
        while (it.hasNext()) {
            IndexedItem indexedValue = (IndexedItem) it.next();
            // Each callback carries the div's original index, so a visibility change can be
            // matched to its place in the full list. The returned handle is kept so unbind can
            // close it.
            Strings.addSubscription(this, ((Div) indexedValue.value).value().getVisibility().observe(this.div2View.getExpressionResolver(), new CallbackLambda(this, 8, indexedValue)));
        }
    }

    @Override
    public final void bindSubscription(Disposable subscription) {
        Strings.addSubscription(this, subscription);
    }

    @Override 
    public final void release() {
        unbind();
    }
}
