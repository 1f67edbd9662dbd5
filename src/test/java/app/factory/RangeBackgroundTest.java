package app.factory;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;


import app.core.AppServices;
import app.model.SpanShape;
import app.model.SpanStroke;
import app.views.DivRecyclerView;

import com.yandex.div.core.view2.divs.DivBackgroundSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RangeBackgroundTest {
    /** Lines of ten characters, 20 px high, 100 px wide; each character is 10 px wide. */
    static final class GridLayout extends Layout {
        final int lines;
        int topPadding;
        int bottomPadding;

        GridLayout(CharSequence text, int lines, float mult, float add) {
            super(text, new TextPaint(), 100, Alignment.ALIGN_NORMAL, mult, add);
            this.lines = lines;
        }

        @Override public int getLineCount() { return lines; }
        @Override public int getLineTop(int line) { return line * 20; }
        @Override public int getLineDescent(int line) { return 4; }
        @Override public int getLineStart(int line) { return Math.min(line * 10, getText().length()); }
        @Override public int getParagraphDirection(int line) { return DIR_LEFT_TO_RIGHT; }
        @Override public boolean getLineContainsTab(int line) { return false; }
        @Override public Directions getLineDirections(int line) { return null; }
        @Override public int getTopPadding() { return topPadding; }
        @Override public int getBottomPadding() { return bottomPadding; }
        @Override public int getEllipsisStart(int line) { return 0; }
        @Override public int getEllipsisCount(int line) { return 0; }
        @Override public int getLineForOffset(int offset) { return Math.min(offset / 10, lines - 1); }
        @Override public float getPrimaryHorizontal(int offset) { return (offset - getLineStart(getLineForOffset(offset))) * 10; }
        @Override public float getLineLeft(int line) { return 0; }
        @Override public float getLineRight(int line) { return 100; }
    }

    private final Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);

    private void draw(int start, int end) {
        SpanShape border = new SpanShape();
        border.cornerRadius = 4L;
        SpanStroke background = new SpanStroke();
        background.color = Color.RED;
        DivBackgroundSpan span = new DivBackgroundSpan(border, background);
        SpannableString text = new SpannableString("abcdefghijabcdefghijabcdefghij");
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanBackgroundHelper holder = new SpanBackgroundHelper(new DivRecyclerView(RuntimeEnvironment.getApplication()), new AppServices());
        holder.spans.add(span);
        holder.draw(new Canvas(bitmap), text, new GridLayout(text, 3, 1f, 0f));
    }

    private void assertPainted(boolean painted, int x, int y) {
        assertEquals("pixel " + x + "," + y, painted ? Color.RED : Color.TRANSPARENT, bitmap.getPixel(x, y));
    }

    @Test
    public void spanOnOneLineGetsOneRoundedBox() {
        draw(12, 17);
        assertPainted(true, 45, 30);
        // All four corners are rounded; nothing outside the span's x range or line is painted.
        assertPainted(false, 20, 20);
        assertPainted(false, 69, 39);
        assertPainted(false, 15, 30);
        assertPainted(false, 75, 30);
        assertPainted(false, 45, 10);
        assertPainted(false, 45, 50);
    }

    @Test
    public void spanOverThreeLinesGetsFirstMiddleAndLastBoxes() {
        draw(4, 25);
        // First line from the span start to the line's end, rounded only on its left.
        assertPainted(false, 30, 10);
        assertPainted(false, 40, 0);
        assertPainted(true, 99, 0);
        assertPainted(true, 60, 10);
        // Middle line: full width, square.
        assertPainted(true, 0, 20);
        assertPainted(true, 99, 39);
        // Last line from the line's start to the span end, rounded only on its right.
        assertPainted(true, 0, 59);
        assertPainted(false, 49, 40);
        assertPainted(true, 30, 50);
        assertPainted(false, 60, 50);
    }

    @Test
    public void lineMetricsLeaveOutPaddingAndExtraSpacing() {
        GridLayout padded = new GridLayout("abcdefghijabcdefghij", 2, 1f, 0f);
        padded.topPadding = -3;
        padded.bottomPadding = 5;
        assertEquals(3, SpanLineMetrics.getLineTop(padded, 0));
        assertEquals(20, SpanLineMetrics.getLineTop(padded, 1));
        assertEquals(20, SpanLineMetrics.getLineBottom(padded, 0));
        assertEquals(35, SpanLineMetrics.getLineBottom(padded, 1));
        // A 20 px line with spacing x1.5 + 2 holds 12 px of text; the last line keeps its spacing.
        GridLayout spaced = new GridLayout("abcdefghijabcdefghij", 2, 1.5f, 2f);
        assertEquals(12, SpanLineMetrics.getLineBottom(spaced, 0));
        assertEquals(40, SpanLineMetrics.getLineBottom(spaced, 1));
    }
}
