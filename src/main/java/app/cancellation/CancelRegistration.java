package app.cancellation;

import androidx.fragment.app.BackCallback;

import kotlin.jvm.functions.Function0;
import util.Checks;

public final class CancelRegistration implements Cancellable {
    public final CallbackDispatcher owner;
    public final BackCallback target;

    public CancelRegistration(CallbackDispatcher owner, BackCallback target) {
        this.owner = owner;
        this.target = target;
    }

    /**
     * Removes the callback before anything else so it cannot be dispatched again. If it is the one
     * in progress, handleOnBackCancelled() runs before that slot is cleared.
     */
    @Override
    public final void cancel() {
        owner.callbacks.remove(target);
        if (Checks.areEqual(owner.inProgressCallback, target)) {
            target.handleOnBackCancelled();
            owner.inProgressCallback = null;
        }
        target.cancellables.remove(this);
        Function0 function0 = target.enabledChangedCallback;
        if (function0 != null) {
            function0.invoke();
        }
        // Cleared after the call, so a second cancel does not run it again.
        target.enabledChangedCallback = null;
    }
}
