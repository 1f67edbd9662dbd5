package app.io;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Temporary font files: created in the cache folder, filled from a stream or a raw resource.
 */
public final class FileUtils {
    /** A new empty file in the cache folder, or null when none could be made. */
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The process and thread ids keep names apart between callers. Up to 100 numbered names
        // are tried before null.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile is atomic and returns false when the name exists, so an existing
                // file is never reused.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // the next name is tried
            }
        }
        return null;
    }

    /** Copies the stream into the file; false when writing failed. */
    public static boolean copyStream(File file, InputStream in) {
        FileOutputStream out = null;
        try {
            // false means any earlier contents of the file are truncated.
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // The output is closed on every path; the input stream is left to the caller.
            closeQuietly(out);
        }
    }

    public static boolean copyResource(File file, Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return copyStream(file, in);
        } finally {
            closeQuietly(in);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // A failure to close is ignored.
                closeable.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
