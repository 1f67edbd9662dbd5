package com.yandex.div.core.view2.divs;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import app.model.SpanShape;
import app.model.SpanStroke;

/**
 * Marks a text range that gets a border and a background; it changes nothing of the text
 * itself, the range's painter draws them.
 */
public final class DivBackgroundSpan extends UnderlineSpan {
    public final SpanShape border;
    public final SpanStroke background;

    public DivBackgroundSpan(SpanShape border, SpanStroke background) {
        this.border = border;
        this.background = background;
    }

    /**
     * Left empty so the span does not underline the text as UnderlineSpan would.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
