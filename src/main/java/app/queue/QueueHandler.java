package app.queue;

import java.util.concurrent.Executor;

/** Kind 1 runs each command at once on the calling thread. */
public final class QueueHandler implements Executor {
    public final int kind;

    public QueueHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // Runs synchronously on the caller's thread; exceptions from command reach the caller.
        command.run();
    }
}
