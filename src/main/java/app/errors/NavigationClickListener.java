/*
 * Steps the error page's selection forward (direction 0) or back (any other value) through its
 * codes, wrapping at both ends, then refreshes the texts.
 */
package app.errors;

import android.view.View;

import com.melrerex.code.MainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int direction;
    public final ErrorFragment fragment;

    public NavigationClickListener(ErrorFragment fragment, int direction) {
        this.direction = direction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int dir = this.direction;
        ErrorFragment frag = this.fragment;
        switch (dir) {
            case 0:
                int i = frag.selectedIndex;
                // With codes [placeholder, A, C] (size 3), index 2 wraps to 0 and shows no_code.
                int next = (i < frag.codes.size() - 1) ? i + 1 : 0;
                frag.selectedIndex = next;
                // Set before refreshErrorText, because that method indexes codes with state.codeIndex.
                MainActivity.state.codeIndex = next;
                frag.refreshErrorText();
                break;
            default:
                int i2 = frag.selectedIndex;
                // Back from 0 wraps to size - 1, e.g. 0 becomes 2 for size 3; codeIndex is set
                // before the refresh reads it.
                frag.selectedIndex = (i2 > 0 ? i2 : frag.codes.size()) - 1;
                MainActivity.state.codeIndex = frag.selectedIndex;
                frag.refreshErrorText();
                break;
        }
    }
}
