/*
 * Paints background boxes behind text spans onto a Canvas. For each listed span, draw maps the
 * start and end offsets to layout lines and x positions. It then takes one of two
 * SpanBackgroundRenderer values, chosen by whether the span stays on one line. Renderer kind 0
 * draws one box per covered line and passes p1_2 only the outer entries of the corner array. Any
 * other kind draws a single box. Each box goes through a p1_2 built from the span's border and
 * background, the canvas and the renderer's resolver.
 */
package app.factory;

import app.delegates.LazyValue;

import app.views.DivRecyclerView;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.p1_2;

import com.yandex.div.core.view2.divs.DivBackgroundSpan;

import java.util.ArrayList;
import java.util.Iterator;

import expressions.ExpressionResolver;

import util.Checks;

import app.model.SpanShape;
import app.model.SpanStroke;

public final class SpanBackgroundHelper {
    public final View view;
    public final ExpressionResolver resolver;
    /**
     * These are the spans draw walks, in list order. Each entry must be a DivBackgroundSpan, or
     * the cast in draw throws ClassCastException.
     */
    public final ArrayList spans;
    public final LazyValue singleLineHelper;
    public final LazyValue multiLineHelper;
    /**
     * Only the resolver is null-checked. The recycler view is kept as a plain View.
     */
    public SpanBackgroundHelper(DivRecyclerView divrecyclerview, ExpressionResolver expressionresolver){
        Checks.checkNotNullParameter(expressionresolver, "resolver");
        view = divrecyclerview;
        resolver = expressionresolver;
        spans = new ArrayList();
        // draw reads both renderers only through getValue, picking the first for one-line spans
        // and the second otherwise.
        singleLineHelper = LazyValue.lazy(new VariantFactoryLambda(this, 1));
        multiLineHelper = LazyValue.lazy(new VariantFactoryLambda(this, 0));
    }

    /**
     * Only canvas is null-checked. Each span must be attached to spanned so that its start and end
     * offsets resolve to real positions in layout.
     */
    public final void draw(Canvas canvas, Spanned spanned, Layout layout){
        Checks.checkNotNullParameter(canvas, "canvas");
        SpanBackgroundRenderer spanlinemetrics;
        Iterator spanIterator = spans.iterator();
        while(spanIterator.hasNext()){
            DivBackgroundSpan span = (DivBackgroundSpan) spanIterator.next();
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            // Equal start and end lines mean the span fits on one line, which selects the
            // single-line renderer below.
            int startLine = layout.getLineForOffset(spanStart);
            int endLine = layout.getLineForOffset(spanEnd);
            // These are the x positions of the span's first and last offsets, truncated to int. In
            // right-to-left text the start x can be larger than the end x.
            int primaryHorizontal = (int) layout.getPrimaryHorizontal(spanStart);
            int primaryHorizontal2 = (int) layout.getPrimaryHorizontal(spanEnd);
            if(startLine == endLine){
                spanlinemetrics = (SpanBackgroundRenderer) singleLineHelper.getValue();
            } else{
                spanlinemetrics = (SpanBackgroundRenderer) multiLineHelper.getValue();
            }
            SpanShape roundedRectangle = span.border;
            SpanStroke stroke = span.background;
            int kind = spanlinemetrics.kind;
            View spanlinemetricsView = spanlinemetrics.view;
            switch(kind){
                case 0:
                    int paragraphDirection = layout.getParagraphDirection(startLine);
                    // The first box runs from the span's start x to the edge the text flows
                    // toward. That is the line's left edge when the paragraph direction is -1
                    // (right-to-left) and its right edge otherwise.
                    float lineRight = paragraphDirection == -1 ? layout.getLineLeft(startLine) : layout.getLineRight(startLine);
                    int lineBottom = SpanLineMetrics.getLineBottom(layout, startLine);
                    int lineTop = SpanLineMetrics.getLineTop(layout, startLine);
                    DisplayMetrics displayMetrics = spanlinemetricsView.getResources().getDisplayMetrics();
                    Checks.checkNotNullValue(displayMetrics, "view.resources.displayMetrics");
                    // One p1_2 is built per span from the view's display metrics, and all
                    // drawRoundRect calls for that span share it.
                    p1_2 borderRenderer = new p1_2(displayMetrics, roundedRectangle, stroke, canvas, spanlinemetrics.resolver);
                    // The first line keeps only entries 0, 1, 6 and 7 of the renderer's array
                    float[] firstLineValues = new float[8];
                    float[] values = (float[]) borderRenderer.cornerRadii;
                    // If cornerRadii is null the array stays all zeros. Example: with all radii 4,
                    // this gives {4,4,0,0,0,0,4,4}, and the last line gets {0,0,4,4,4,4,0,0}.
                    if (values != null) {
                        firstLineValues[0] = values[0];
                        firstLineValues[1] = values[1];
                        firstLineValues[2] = 0.0F;
                        firstLineValues[3] = 0.0F;
                        firstLineValues[4] = 0.0F;
                        firstLineValues[5] = 0.0F;
                        firstLineValues[6] = values[6];
                        firstLineValues[7] = values[7];
                    }
                    borderRenderer.drawRoundRect(firstLineValues, primaryHorizontal, lineTop, (int) lineRight, lineBottom);
                    // Lines strictly between the first and last get full-width boxes with eight
                    // zero radii. For a span covering exactly two lines this loop does not run.
                    int i = startLine + 1;
                    while(i < endLine){
                        int midLineTop = SpanLineMetrics.getLineTop(layout, i);
                        int midLineBottom = SpanLineMetrics.getLineBottom(layout, i);
                        int lineLeft = (int) layout.getLineLeft(i);
                        int lineRight2 = (int) layout.getLineRight(i);
                        borderRenderer.drawRoundRect(new float[8], lineLeft, midLineTop, lineRight2, midLineBottom);
                        i++;
                    }
                    // The last box starts at the edge the line begins from and ends at the span's
                    // end x. It reuses the direction of startLine.
                    int lineLeft2 = (int) (paragraphDirection == -1 ? layout.getLineRight(endLine) : layout.getLineLeft(endLine));
                    int lineBottom2 = SpanLineMetrics.getLineBottom(layout, endLine);
                    int lineTop2 = SpanLineMetrics.getLineTop(layout, endLine);
                    float lineLeft3 = primaryHorizontal2;
                    // The last line keeps only entries 2 to 5 of the renderer's array
                    float[] lastLineValues = new float[8];
                    float[] values2 = (float[]) borderRenderer.cornerRadii;
                    if (values2 != null) {
                        lastLineValues[0] = 0.0F;
                        lastLineValues[1] = 0.0F;
                        lastLineValues[2] = values2[2];
                        lastLineValues[3] = values2[3];
                        lastLineValues[4] = values2[4];
                        lastLineValues[5] = values2[5];
                        lastLineValues[6] = 0.0F;
                        lastLineValues[7] = 0.0F;
                    }
                    borderRenderer.drawRoundRect(lastLineValues, lineLeft2, lineTop2, lineLeft3, lineBottom2);
                    break;
                // Any kind other than 0 draws one box on startLine only.
                default:
                    int lineTop5 = SpanLineMetrics.getLineTop(layout, startLine);
                    int lineBottom6 = SpanLineMetrics.getLineBottom(layout, startLine);
                    DisplayMetrics displayMetrics3 = spanlinemetricsView.getResources().getDisplayMetrics();
                    Checks.checkNotNullValue(displayMetrics3, "view.resources.displayMetrics");
                    p1_2 borderRenderer3 = new p1_2(displayMetrics3, roundedRectangle, stroke, canvas, spanlinemetrics.resolver);
                    // Taking the min and max keeps the width positive in right-to-left text.
                    // Example: start x 120 and end x 40 give a box from 40 to 120.
                    int i4 = Math.min(primaryHorizontal, primaryHorizontal2);
                    int i5 = Math.max(primaryHorizontal, primaryHorizontal2);
                    // Here the renderer's own cornerRadii array is passed unchanged.
                    borderRenderer3.drawRoundRect((float[]) borderRenderer3.cornerRadii, i4, lineTop5, i5, lineBottom6);
                    break;
            }
        }
    }

}
