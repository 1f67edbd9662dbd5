/*
 * Holds shared static instances: a CommonExecutor built with 2 and a QueueHandler built with 1.
 */
package app.tasks;

import app.common.CommonExecutor;
import app.queue.QueueHandler;

public abstract class TaskExecutors {

    public static final CommonExecutor executor = new CommonExecutor(2);

    public static final QueueHandler handler = new QueueHandler(1);
}
