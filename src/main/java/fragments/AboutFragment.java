/*
 * Shows the about page inflated from its layout and, each time the page resumes, records the
 * resume and points the back action at the categories page.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.PageFragment;

import com.melrerex.code.MainActivity;
import com.melrerex.code.R;

public class AboutFragment extends PageFragment {
    @Override
    public final View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, inflate only borrows the container's layout params and does not
        // add the view to it.
        return inflater.inflate(R.layout.page_about, container, false);
    }

    @Override
    public final void onPageResume() {
        resumeCalled = true;
        // Back returns to the categories.
        MainActivity.navState.backPage = 1;
    }
}
