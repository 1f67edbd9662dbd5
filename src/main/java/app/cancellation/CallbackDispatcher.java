package app.cancellation;

import androidx.fragment.app.L_2;

import collections.ArrayQueue;

/**
 * The back callbacks of a screen (androidx.activity OnBackPressedDispatcher): the registered ones,
 * and the one whose back gesture is in progress.
 */
public final class CallbackDispatcher {
    public final ArrayQueue callbacks = new ArrayQueue();
    public L_2 inProgressCallback;
}
