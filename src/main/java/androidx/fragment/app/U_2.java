package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

/** The fragment manager's retained state. */
public final class U_2 extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public U_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
