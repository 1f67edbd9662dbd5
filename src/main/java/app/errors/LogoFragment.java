/*
 * Builds a page that lists each entry of brands as a text row. Each row shows the brand's logo
 * drawable on the left, uses the brand name as its text and content description, and has a click
 * listener given the brand's index. Resuming the page sets resumeCalled and the back target in the
 * shared navigation state.
 */
package app.errors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.PageFragment;

import com.melrerex.code.MainActivity;
import com.melrerex.code.R;

/** The brand page: one logo with its brand name per brand; a click stores the brand and opens its models. */
public class LogoFragment extends PageFragment {
    public static final String[] brands = {"whirlpool", "atlant", "ariston", "lg", "aeg", "ardo", "asko", "beko",
            "bosch", "candy", "haier", "hansa", "gorenje", "electrolux", "samsung", "indesit", "siemens"};

    public PageTransaction transaction;

    public final int logoResId(int index) {
        // getIdentifier looks the name up at run time and returns 0 when no drawable has it. A 0
        // leaves the row with no left drawable.
        return getResources().getIdentifier(brands[index], "drawable", requireContext().getPackageName());
    }

    @Override
    public final View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_list, container, false);
        LinearLayout items = v.findViewById(R.id.items);
        for (int i = 0; i < brands.length; i++) {
            TextView logo = new TextView(requireContext());
            logo.setCompoundDrawablesWithIntrinsicBounds(logoResId(i), 0, 0, 0);
            logo.setText(brands[i]);
            logo.setContentDescription(brands[i]);
            logo.setOnClickListener(new ItemClickListener(this, i, 0));
            items.addView(logo);
        }
        // A new transaction is made on each view creation, after the rows exist.
        transaction = new PageTransaction(this);
        return v;
    }

    @Override
    public final void onPageResume() {
        resumeCalled = true;
        // Back from the brands returns to the categories.
        MainActivity.navState.backPage = 1;
    }
}
