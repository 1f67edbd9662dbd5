package common;

import com.google.android.gms.common.api.Status;

/** A failed service call, carrying the service's status. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // status must not be null; a null c leaves the text after the colon empty.
        super(status.b + ": " + (status.c != null ? status.c : ""));
        this.status = status;
    }
}
