/*
 * Builds the model list page from the inflated list layout. For each name in models, in array
 * order, it looks up a drawable with the same name, adds a text row showing that picture and the
 * name, and hands the row's index to its click listener. The page's PageTransaction is created
 * only after all rows are added.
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

/** The model page: one picture with its model name per panel model; a click stores the model and opens its error page. */
public class ModelFragment extends PageFragment {
    public static final String[] models = {"led_panel_00", "clock_panel_00"};

    public int[] modelResIds;
    public PageTransaction transaction;

    @Override
    public final View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_list, container, false);
        LinearLayout items = v.findViewById(R.id.items);
        modelResIds = new int[models.length];
        for (int i = 0; i < models.length; i++) {
            // getIdentifier returns 0 when no drawable has that name, and 0 then sets no left
            // picture, so the row shows only its text.
            modelResIds[i] = getResources().getIdentifier(models[i], "drawable", requireContext().getPackageName());
            TextView picture = new TextView(requireContext());
            picture.setCompoundDrawablesWithIntrinsicBounds(modelResIds[i], 0, 0, 0);
            picture.setText(models[i]);
            picture.setContentDescription(MainActivity.state.brand + " " + models[i]);
            picture.setOnClickListener(new ItemClickListener(this, i, 1));
            items.addView(picture);
        }
        transaction = new PageTransaction(this);
        return v;
    }

    @Override
    public final void onPageResume() {
        resumeCalled = true;
        // Back from the models returns to the brands.
        MainActivity.navState.backPage = 2;
    }
}
