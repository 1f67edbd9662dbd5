/*
 * Tracks the Disposable subscriptions each subscriber owns, in a weak map, so an entry is dropped
 * once its subscriber is no longer referenced. Both methods synchronize on the map, but closing
 * runs outside the lock.
 */
package util;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import common.Disposable;
import subscriptions.ExpressionSubscriber;

/** The subscriptions each ExpressionSubscriber holds until it closes them. */
public final class Strings {
    private static final Map<ExpressionSubscriber, ArrayList<Disposable>> SUBSCRIPTIONS = new WeakHashMap<>();

    private Strings() {}

    public static void addSubscription(ExpressionSubscriber subscriber, Disposable subscription) {
        // Disposable.EMPTY is never stored, so it is never closed.
        if (subscription == Disposable.EMPTY) {
            return;
        }
        synchronized (SUBSCRIPTIONS) {
            SUBSCRIPTIONS.computeIfAbsent(subscriber, k -> new ArrayList<>()).add(subscription);
        }
    }

    public static void closeAllSubscriptions(ExpressionSubscriber subscriber) {
        ArrayList<Disposable> list;
        synchronized (SUBSCRIPTIONS) {
            // The list is removed before closing, so a second call does nothing, and a
            // subscription added meanwhile starts a new list.
            list = SUBSCRIPTIONS.remove(subscriber);
        }
        if (list != null) {
            for (Disposable d : list) {
                d.close();
            }
        }
    }
}
