package app.fontreq;

import android.net.Uri;

/**
 * One font file offered by a fonts provider. (Not in a top-level package named fonts: that folder on the
 * class path hides the font files of Robolectric's graphics runtime.)
 */
public class FontInfo {
    public final Uri uri;
    /**
     * weight and italic give this file's style; uri is where the provider serves the file.
     */
    public final int weight;
    public final boolean italic;

    public FontInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
