/*
 * A ViewModel that keeps one flag, fixed at construction, telling whether fragment state is saved
 * automatically.
 */
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

/** The fragment manager's retained state. */
public final class FragmentRetainedState extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public FragmentRetainedState(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
