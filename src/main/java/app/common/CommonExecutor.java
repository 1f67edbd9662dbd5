package app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Kind 2 runs commands on the main thread; other kinds run them at once on the calling thread. */
public final class CommonExecutor implements Executor {
    public final int kind;
    private Handler handler;

    public CommonExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 2:
                // The lock makes concurrent first calls create only one handler.
                synchronized (this) {
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                }
                handler.post(command);
                return;
            default:
                // Runs synchronously, so exceptions reach whoever called execute.
                command.run();
        }
    }
}
