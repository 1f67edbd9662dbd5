/*
 * Checks the Material Chip's accessibility and drawing helpers. The chip exposes its body as
 * virtual view 0 and its close icon as virtual view 1 through ChipAccessibilityHelper.
 * ChipFontCallback relays a font's arrival or failure either to the chip or to a
 * TextDrawableHelper. The chip's outline provider and ChipOutlineProvider give pill-shaped and
 * capped-radius outlines. Each test lays the chip or view out by hand, since the bounds and radii
 * asserted follow from the laid-out size.
 */
package chip.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.TextDrawableHelper;

import divview.DivViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipTest {
    private final Chip chip = new Chip(RuntimeEnvironment.getApplication());

    /**
     * Exact measure specs force the given size, and layout at 0,0 sets the bounds that the asserts
     * use, in pixels.
     */
    private void layOut(View view, int w, int h) {
        view.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    @Test
    public void closeIconIsAVirtualNodeWithDescriptionBoundsAndClick() {
        chip.setText("Bosch");
        chip.chipDrawable.closeIcon = new ColorDrawable();
        // The close icon is set straight on the drawable and made visible, so node 1 has bounds
        // and text.
        chip.chipDrawable.closeIconVisible = true;
        layOut(chip, 120, 32);
        AccessibilityNodeProvider provider = chip.getAccessibilityNodeProvider();
        AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(1);
        // With no description of its own, node 1 reads the chip's text inside a Remove phrase.
        assertEquals("Remove Bosch", node.getContentDescription().toString());
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        // The icon takes the chip's last 32 pixels: a square as tall as the 32-pixel chip, ending
        // at its 120-pixel right edge.
        assertEquals(new Rect(88, 0, 120, 32), bounds);
        assertTrue(node.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        // A description of its own replaces the formatted one; the body node stays empty.
        chip.closeIconContentDescription = "Close";
        assertEquals("Close", provider.createAccessibilityNodeInfo(1).getContentDescription().toString());
        assertEquals("", provider.createAccessibilityNodeInfo(0).getContentDescription().toString());
    }

    @Test
    public void closeIconIsListedOnlyWhenShownWithAClickListener() {
        ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip, chip);
        List<Integer> ids = new ArrayList<>();
        chip.chipDrawable.closeIcon = new ColorDrawable();
        chip.chipDrawable.closeIconVisible = true;
        // ids is an ArrayList, so the raw cast fits the helper's parameter.
        helper.collectVirtualViews((ArrayList) ids);
        // A visible close icon without a click listener is not listed; only the body, 0, is.
        assertEquals(List.of(0), ids);
        ids.clear();
        chip.onCloseIconClickListener = v -> { };
        helper.collectVirtualViews((ArrayList) ids);
        assertEquals(List.of(0, 1), ids);
        ids.clear();
        chip.chipDrawable.closeIconVisible = false;
        helper.collectVirtualViews((ArrayList) ids);
        // Hiding the icon drops it again even though a listener is set.
        assertEquals(List.of(0), ids);
    }

    @Test
    public void checkedChangeIsForwardedToTheInternalListener() {
        List<Boolean> seen = new ArrayList<>();
        // The chip is checked before the listener exists, so that change is not seen.
        chip.setChecked(true);
        chip.onCheckedChangeListenerInternal = (button, checked) -> seen.add(checked);
        chip.setChecked(false);
        // Only the later change reaches the listener, which receives the new state.
        assertEquals(List.of(false), seen);
    }

    @Test
    public void arrivingFontLaysTheChipOutAgain() {
        layOut(chip, 120, 32);
        chip.chipDrawable.shouldDrawText = true;
        chip.chipDrawable.text = "Miele";
        // The chip role, 0, reacts to the font by asking for layout again, and the chip keeps its
        // text.
        new ChipFontCallback(0, chip).onFontRetrieved(Typeface.DEFAULT, false);
        assertEquals("Miele", chip.getText().toString());
        assertTrue(chip.isLayoutRequested());
    }

    @Test
    public void lateFontMarksTheTextSizeDirtyAndResizesTheDrawable() {
        TextDrawableHelper helper = new TextDrawableHelper(chip.chipDrawable);
        ChipFontCallback callback = new ChipFontCallback(1, helper);
        layOut(chip, 120, 32);
        helper.textSizeDirty = false;
        // With true passed, the callback does nothing: the size stays clean and no layout is
        // requested.
        callback.onFontRetrieved(Typeface.DEFAULT, true);
        assertFalse(helper.textSizeDirty);
        assertFalse(chip.isLayoutRequested());
        // With false, the text size is marked dirty and the chip asks for layout again.
        callback.onFontRetrieved(Typeface.DEFAULT, false);
        assertTrue(helper.textSizeDirty);
        assertTrue(chip.isLayoutRequested());
        // Laid out again to clear that request before the failure case.
        layOut(chip, 120, 32);
        helper.textSizeDirty = false;
        // A failed retrieval is treated like an arriving font: the size is marked dirty and a new
        // layout is requested.
        callback.onFontRetrievalFailed(1);
        assertTrue(helper.textSizeDirty);
        assertTrue(chip.isLayoutRequested());
    }

    @Test
    public void chipOutlineIsItsPill() {
        layOut(chip, 120, 32);
        chip.draw(new Canvas(Bitmap.createBitmap(120, 32, Bitmap.Config.ARGB_8888)));
        Outline outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        assertEquals(new Rect(0, 0, 120, 32), rect);
        // The radius is half the 32-pixel height, 16, so both ends are full half circles.
        assertEquals(16f, outline.getRadius(), 0f);
    }

    @Test
    public void divOutlineRadiusIsCappedAtHalfTheShorterSide() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A 60 by 30 view, so half the shorter side is 15.
        layOut(view, 60, 30);
        DivViewHolder holder = new DivViewHolder();
        ChipOutlineProvider provider = new ChipOutlineProvider(1, holder);
        Outline outline = new Outline();
        holder.cornerRadii = new float[] {40f, 40f, 40f, 40f, 40f, 40f, 40f, 40f};
        provider.getOutline(view, outline);
        // A radius of 40 is over 15 and is cut down to it.
        assertEquals(15f, outline.getRadius(), 0f);
        holder.cornerRadii = new float[] {6f, 6f, 6f, 6f, 6f, 6f, 6f, 6f};
        provider.getOutline(view, outline);
        // 6 is under the cap and is kept.
        assertEquals(6f, outline.getRadius(), 0f);
        // An empty radii array throws NoSuchElementException and a null one throws
        // IllegalStateException, rather than giving a zero radius.
        holder.cornerRadii = new float[0];
        assertThrows(NoSuchElementException.class, () -> provider.getOutline(view, new Outline()));
        holder.cornerRadii = null;
        assertThrows(IllegalStateException.class, () -> provider.getOutline(view, new Outline()));
    }
}
