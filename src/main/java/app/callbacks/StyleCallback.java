/*
 * Reads a font object's weight and italic flag for a style extractor, choosing the font type by
 * kind. Kind 3 reads a FontFileEntry, and any other kind reads a FontInfo. Passing an object of
 * the other type fails with ClassCastException.
 */
package app.callbacks;

import app.fontreq.FontInfo;
import app.fontres.FontFileEntry;

import typeface.StyleExtractor;

/**
 * Reads a font's style: kind 3 from a FontFileEntry, kind 4 from a FontInfo.
 */
public final class StyleCallback implements StyleExtractor {
    public final int kind;
    public final Object owner;

    public StyleCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int getWeight(Object font) {
        switch (kind) {
            case 3:
                return ((FontFileEntry) font).weight;
            default:
                return ((FontInfo) font).weight;
        }
    }

    @Override
    public boolean isItalic(Object font) {
        switch (kind) {
            case 3:
                return ((FontFileEntry) font).italic;
            default:
                return ((FontInfo) font).italic;
        }
    }
}
