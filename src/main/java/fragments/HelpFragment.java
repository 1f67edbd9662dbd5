/*
 * Shows the help page inflated from its layout. When it resumes it sets back page 0, where the
 * about and billing pages set 1.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.PageFragment;

import com.melrerex.code.MainActivity;
import com.melrerex.code.R;

public class HelpFragment extends PageFragment {
    @Override
    public final View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, inflate only borrows the container's layout params and does not
        // add the view to it.
        return inflater.inflate(R.layout.page_help, container, false);
    }

    @Override
    public final void onPageResume() {
        resumeCalled = true;
        // The first page: back warns, and a second back within 2 s exits.
        MainActivity.navState.backPage = 0;
    }
}
