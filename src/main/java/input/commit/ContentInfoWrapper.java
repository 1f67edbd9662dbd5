/*
 * Adapts a platform InputContentInfo to the InputContentInfoImpl interface, forwarding every
 * accessor and the permission request to the wrapped object, which unwrap returns unchanged.
 */
package input.commit;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Wrapper for InputContentInfo. */
public final class ContentInfoWrapper implements InputContentInfoImpl {

    public final InputContentInfo info;

    public ContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    /**
     * Takes an untyped object and casts it, so passing anything other than an InputContentInfo
     * fails here with ClassCastException rather than at a later call.
     */
    public ContentInfoWrapper(Object info) {
        this.info = (InputContentInfo) info;
    }

    @Override
    public final Object unwrap() {
        return info;
    }

    @Override
    public final Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return info.getDescription();
    }
}
