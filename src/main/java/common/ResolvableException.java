package common;

import com.google.android.gms.common.api.Status;

/** A failed call whose status carries a resolution the user can be sent to. */
public class ResolvableException extends StatusException {
    /**
     * The status is kept as given; its resolution is not checked here.
     */
    public ResolvableException(Status status) {
        super(status);
    }
}
