package app.cancellation;

import androidx.fragment.app.BackCallback;

import collections.ArrayQueue;

/**
 * The back callbacks of a screen (androidx.activity OnBackPressedDispatcher): the registered ones,
 * and the one whose back gesture is in progress.
 */
public final class CallbackDispatcher {
    public final ArrayQueue callbacks = new ArrayQueue();
    /**
     * Null when no back gesture is in progress.
     */
    public BackCallback inProgressCallback;
}
