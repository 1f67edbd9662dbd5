package location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Receives location results and changes of location availability.
 */
public abstract class LocationCallback {
    /**
     * Called with each new {@link LocationResult}.
     *
     * @param locationResult the delivered result
     */
    public abstract void onLocationResult(LocationResult locationResult);

    /**
     * Called when the {@link LocationAvailability} changes; does nothing by default.
     *
     * @param locationAvailability the reported availability
     */
    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
