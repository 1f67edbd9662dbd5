package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back callback (OnBackPressedCallback): cancellables holds the registrations that remove it,
 * enabledChangedCallback is run when it is removed; handleOnBackCancelled() handles a cancelled back
 * gesture, which needs nothing here.
 */
public class BackCallback {
    /**
     * Copy-on-write lets a registration be removed while the list is being walked.
     */
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
    /**
     * Null until assigned.
     */
    public Function0 enabledChangedCallback;

    public void handleOnBackCancelled() {
    }
}
