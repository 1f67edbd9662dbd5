/*
 * Checks how ContentCommitConnection routes content committed from a keyboard. Each
 * InputContentInfo is wrapped in a DispatchHolder of kind 6 and offered to the callback. The
 * wrapped BaseInputConnection is used only when the callback returns false.
 */
package input.commit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;

import app.internal.DispatchHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Keyboard content as InputContentInfo through DispatchHolder kind 6. */
@RunWith(RobolectricTestRunner.class)
public class ContentCommitConnectionTest {
    static final Uri CONTENT = Uri.parse("content://images/1");
    static final Uri LINK = Uri.parse("https://example.org/1");
    static final ClipDescription DESCRIPTION = new ClipDescription("gif", new String[] {"image/gif"});

    @Test
    public void committedContentReachesTheCallbackFirst() {
        // The three-argument DispatchHolder builds its own InputContentInfoImpl around a platform
        // InputContentInfo.
        assertTrue(((InputContentInfoImpl) new DispatchHolder(CONTENT, DESCRIPTION, LINK).payload).unwrap() instanceof InputContentInfo);
        InputContentInfo committed = new InputContentInfo(CONTENT, DESCRIPTION, LINK);
        List<DispatchHolder> seen = new ArrayList<>();
        BaseInputConnection base = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), false);
        // A one-element array lets the lambda read a flag that the test changes later.
        boolean[] accept = {true};
        ContentCommitConnection connection = new ContentCommitConnection(base, (holder, flags, opts) -> {
            seen.add((DispatchHolder) holder);
            return accept[0];
        });
        assertTrue(connection.commitContent(committed, 0, null));
        assertEquals(6, seen.get(0).kind);
        // The payload unwraps to the very object that was committed, not a copy.
        assertSame(committed, ((InputContentInfoImpl) seen.get(0).payload).unwrap());

        // Refused by the callback, the content goes on to the base connection, which takes none.
        accept[0] = false;
        assertFalse(connection.commitContent(committed, 0, null));
        // The callback still runs for the refused commit, so it has now been called twice.
        assertEquals(2, seen.size());
    }
}
