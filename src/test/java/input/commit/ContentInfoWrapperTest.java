/*
 * Checks that a ContentInfoWrapper built from URIs and a description reads them back, and that
 * wrapping an existing InputContentInfo keeps that same object, so unwrap returns it and the
 * getters read through it.
 */
package input.commit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentInfoWrapperTest {
    @Test
    public void gettersReadTheWrappedContentInfo() {
        Uri content = Uri.parse("content://com.melrerex.code/panel.png");
        Uri link = Uri.parse("https://example.org/panel");
        ClipDescription description = new ClipDescription("panel", new String[] {"image/png"});
        ContentInfoWrapper wrapper = new ContentInfoWrapper(content, description, link);
        assertEquals(content, wrapper.getContentUri());
        assertEquals(link, wrapper.getLinkUri());
        assertEquals("image/png", wrapper.getDescription().getMimeType(0));

        // unwrap returns Object, so the cast to the platform type is needed before rewrapping.
        InputContentInfo info = (InputContentInfo) wrapper.unwrap();
        ContentInfoWrapper rewrapped = new ContentInfoWrapper(info);
        assertSame(info, rewrapped.unwrap());
        assertEquals(content, rewrapped.getContentUri());
    }
}
