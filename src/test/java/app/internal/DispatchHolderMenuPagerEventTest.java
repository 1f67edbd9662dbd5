package app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.MenuOwner;
import androidx.viewpager2.widget.PagerAccessibility;
import androidx.viewpager2.widget.PagerLayout;

import app.analytics.AppMeasurementContext;
import app.analytics.MeasurementHub;
import app.pager.PagerAdapter;
import app.pager.PagerView;

import com.google.android.gms.measurement.internal.LocalMeasurementService;
import com.google.android.gms.measurement.internal.zzbd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import tabs.TabEntry;

/** Menu item selection, the pager's page-back action, tab to pager, and logEvent. */
@RunWith(RobolectricTestRunner.class)
public class DispatchHolderMenuPagerEventTest {
    @Test
    public void menuSelectionIsLeftUnconsumed() {
        MenuItem item = new RoboMenuItem(7);
        assertFalse(new DispatchHolder(0, new MenuOwner(new Object())).onItemSelected(item));
    }

    @Test
    public void pageBackMovesOnePageOnlyWhenTheUserMayScroll() {
        PagerLayout pager = new PagerLayout(RuntimeEnvironment.getApplication());
        pager.itemCount = 3;
        pager.currentItem = 2;
        DispatchHolder action = new DispatchHolder(0, new PagerAccessibility(pager));
        assertTrue(action.perform(pager));
        assertEquals(1, pager.currentItem);

        pager.userInputEnabled = false;
        assertTrue(action.perform(pager));
        assertEquals(1, pager.currentItem);
    }

    @Test
    public void selectedTabMovesThePager() {
        PagerView pager = new PagerView(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, ViewGroup page) {
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        DispatchHolder listener = new DispatchHolder(0, pager);
        listener.onTabSelected(new TabEntry(2));
        assertEquals(2, pager.currentItem);
        listener.onTabUnselected(new TabEntry(0));
        assertEquals(2, pager.currentItem);
    }

    @Test
    public void eventUnderAnAppIdReachesTheServiceAndOneWithoutIsDropped() throws Exception {
        AppMeasurementContext runtime = new AppMeasurementContext(RuntimeEnvironment.getApplication());
        DispatchHolder holder = new DispatchHolder(new MeasurementHub(runtime));
        Bundle params = new Bundle();
        params.putString("code", "E21");

        holder.logEvent("", "dropped", params);
        holder.logEvent("com.melrerex.code", "view_code", params);
        // The worker runs in order: once this returns, the posted event has been handled.
        runtime.scheduler.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);

        LocalMeasurementService service = (LocalMeasurementService) runtime.taskQueue.service;
        assertEquals(1, service.events.size());
        zzbd event = service.events.get(0);
        assertEquals("view_code", event.name);
        assertEquals("auto", event.origin);
        assertEquals("E21", event.params.getString("code"));
    }
}
