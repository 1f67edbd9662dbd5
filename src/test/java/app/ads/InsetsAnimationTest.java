/*
 * Runs under Robolectric to check how the insets listener moves a view when the IME inset changes.
 * setUp places a 100 by 100 view 200 pixels down and installs the listener both as a tag and as
 * the apply-insets listener. It then feeds an IME inset of 300, lets the pre-draw pass and the
 * main looper settle, and clears the recorded moves. Each test changes the inset, shifts the view
 * as a relayout would, and inspects the translations the view recorded.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import app.motion.InsetsAnimationState;

import com.melrerex.code.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsAnimationTest {
    View sheet;
    final List<Float> moves = new ArrayList<>();

    static WindowInsets ime(int bottom) {
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, bottom)).build();
    }

    void idle() {
        // Advancing the paused main looper by a full second lets any running animation reach its
        // end before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        sheet = new View(activity) {
            @Override
            public void setTranslationY(float translationY) {
                super.setTranslationY(translationY);
                // Every translation set on the view is recorded, so tests can see intermediate
                // animation frames and not just the final value.
                moves.add(translationY);
            }
        };
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        params.topMargin = 200;
        root.addView(sheet, params);
        activity.setContentView(root);
        idle();
        InsetsListener listener = new InsetsListener(sheet, new InsetsAnimationState(sheet));
        sheet.setTag(R.id.tag_window_insets_animation_callback, listener);
        sheet.setOnApplyWindowInsetsListener(listener);
        sheet.dispatchApplyWindowInsets(ime(300));
        sheet.getViewTreeObserver().dispatchOnPreDraw();
        idle();
        // Moves made while the starting 300-pixel inset settles are dropped, so each test sees
        // only its own moves.
        moves.clear();
    }

    @Test
    public void imeCloseHoldsTheViewAtTheNextDrawThenAnimatesItHome() {
        sheet.dispatchApplyWindowInsets(ime(0));
        // The new layout moves the view down by the IME height.
        sheet.offsetTopAndBottom(300);
        assertTrue(moves.isEmpty());

        sheet.getViewTreeObserver().dispatchOnPreDraw();
        // At the pre-draw after the 300-pixel offset, a translation of -300 keeps the view where
        // it was drawn before the IME closed.
        assertEquals(-300f, sheet.getTranslationY(), 0f);

        idle();
        // At least one frame strictly between -300 and 0 proves the view was animated home rather
        // than snapped back.
        assertTrue(moves.toString(), moves.stream().anyMatch(y -> y > -300f && y < 0f));
        assertEquals(0f, sheet.getTranslationY(), 0f);
    }

    @Test
    public void unchangedInsetsStartNoAnimation() {
        // The same 300-pixel inset as in setUp counts as no change, so the later offset and
        // pre-draw must not move the view at all.
        sheet.dispatchApplyWindowInsets(ime(300));
        sheet.offsetTopAndBottom(300);
        sheet.getViewTreeObserver().dispatchOnPreDraw();
        idle();
        assertTrue(moves.toString(), moves.isEmpty());
    }
}
