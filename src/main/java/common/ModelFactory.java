/*
 * Builds view models for a ViewModelProvider and picks what to build from the kind fixed at
 * construction.
 */
package common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ResettableViewModel;

/**
 * A merged ViewModel factory; kind 1 makes the loader view model.
 */
public final class ModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only kind 1 is known, and any other kind throws. The cast throws if the requested class
        // cannot hold a ResettableViewModel.
        switch (kind) {
            case 1:
                return modelClass.cast(new ResettableViewModel());
            default:
                throw new IllegalArgumentException("Unknown view model factory " + kind);
        }
    }
}
