package input.commit;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.internal.DispatchHolder;
import editor.CommitCallback;

/**
 * A {@link InputConnectionWrapper} that offers content passed to {@link #commitContent}
 * to the callback first.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CommitCallback callback;

    public ContentCommitConnection(InputConnection base, CommitCallback callback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the base connection
        // later.
        super(base, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        DispatchHolder contentInfoCompat = null;
        if (info != null) {
            // Below API 25, or when info is null, the callback receives null.
            if (Build.VERSION.SDK_INT >= 25) {
                contentInfoCompat = new DispatchHolder(6, new ContentInfoWrapper(info));
            }
        }

        // The callback sees the content first; returning true keeps it from reaching the base
        // connection.
        if (callback.onCommitContent(contentInfoCompat, flags, opts)) {
            // Commit content is handled.
            return true;
        }

        // Commit content is not handled. Fallback to its default behavior.
        return super.commitContent(info, flags, opts);
    }
}
