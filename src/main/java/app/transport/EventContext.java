/*
 * Holds an event destination whose backend name, extras and priority are all fixed at
 * construction.
 */
package app.transport;

import androidx.appcompat.widget.c1_2;

import model.Priority;

/** Where events go: a backend, its extras and the priority. */
public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public EventContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * Hands out a new c1_2 with its priority already set to DEFAULT.
     */
    public static c1_2 builder() {
        c1_2 builder = new c1_2();
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }
}
