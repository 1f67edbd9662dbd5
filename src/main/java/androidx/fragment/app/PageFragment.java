package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's pages: a Fragment whose lifecycle callbacks go to the page methods the pages override
 * (createPageView, onPageCreate, onPageResume, onPageViewCreated).
 */
public abstract class PageFragment extends Fragment {
    /** Set by a page's onPageResume() when it has run, as the base onResume would. */
    public boolean resumeCalled;

    public View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onPageCreate(Bundle bundle) {}

    public void onPageResume() {
        // An override that does not call super.onPageResume() leaves this false.
        resumeCalled = true;
    }

    public void onPageViewCreated(View view) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the page starts from a created fragment; savedInstanceState
        // is null on a first creation.
        onPageCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default createPageView returns null, which leaves the fragment without a view.
        return createPageView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPageViewCreated(view);
    }

    @Override
    public void onResume() {
        // super.onResume() must stay, because Fragment checks that it ran, whatever the page's
        // onPageResume does.
        super.onResume();
        onPageResume();
    }
}
