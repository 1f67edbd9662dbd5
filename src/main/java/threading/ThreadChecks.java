/*
 * Tells whether the calling thread is the main Looper's thread. The answer is false when there is
 * no main looper.
 */
package threading;

import android.os.Looper;

public final class ThreadChecks {
    public static boolean isMainThread() {
        Looper main = Looper.getMainLooper();
        return main != null && main.getThread() == Thread.currentThread();
    }
}
