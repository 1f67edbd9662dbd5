package editor;

import android.os.Bundle;

/**
 * Offered rich content an input method commits (the content as an app.internal.DispatchHolder of
 * kind 6, or null); true when it took the content.
 */
public interface CommitCallback {
    /**
     * content may be null, so check it before casting to the holder.
     */
    boolean onCommitContent(Object content, int flags, Bundle opts);
}
