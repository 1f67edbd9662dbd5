/*
 * Declares access to committed content: content and link URIs, description, permission request,
 * and the wrapped object.
 */
package input.commit;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Wrapper for the {@link android.view.inputmethod.InputContentInfo} class.
 */
public interface InputContentInfoImpl {

    Object unwrap();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();
}
