package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's pages: a Fragment whose lifecycle callbacks go to the short names the pages override
 * (w = onCreateView, v = onCreate, B = onResume, F = onViewCreated) and whose short getters the pages call.
 */
public abstract class PageFragment extends Fragment {
    /** Set by a page's B() when it has run, as the base onResume would. */
    public boolean E;

    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void v(Bundle bundle) {}

    public void B() {
        E = true;
    }

    public void F(View view) {}

    public final View K() {
        return requireView();
    }

    public final Resources m() {
        return getResources();
    }

    public final Context J() {
        return requireContext();
    }

    public final Context j() {
        return getContext();
    }

    public final FragmentActivity I() {
        return requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        F(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        B();
    }
}
