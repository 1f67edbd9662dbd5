/*
 * A one-argument Object function; EventStore.tryWithCursor applies it to a cursor.
 */
package app.eventstore;

public interface StoreFunction {
    Object apply(Object value);
}
