/*
 * Holds the static location API descriptor and the list of named features. The API is built from
 * an indexed builder and an indexed callback under the name "LocationServices.API". FEATURES lists
 * five features in a fixed order.
 */
package location;

import androidx.appcompat.widget.c1_2;

import builders.IndexedBuilder;

import com.google.android.gms.common.Feature;

import handlers.IndexedCallback;

public abstract class LocationServices {
    public static final c1_2 API;
    /**
     * This initializer runs before both static blocks and creates five null slots, so the second
     * block fills an array that already exists.
     */
    public static final Feature[] FEATURES = new Feature[0x5];
    public static final Feature CONTEXT_FEATURE;

    static {
        IndexedCallback callback = new IndexedCallback(26);
        IndexedBuilder builder = new IndexedBuilder(2);
        API = new c1_2("LocationServices.API", builder, callback);
    }

    static {
        FEATURES[0x0] = new Feature("name_ulr_private");
        FEATURES[0x1] = new Feature("name_sleep_segment_request");

        // the context feature is the same instance as the third entry
        CONTEXT_FEATURE = new Feature("support_context_feature_id");

        FEATURES[0x2] = CONTEXT_FEATURE;
        FEATURES[0x3] = new Feature("get_current_location");
        FEATURES[0x4] = new Feature("get_last_activity_feature_id");

    }
}
