package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.transport.EventContext;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import model.Priority;

/**
 * A merged class; each constructor makes one role, and the fields serve the role made:
 * - obtainStyledAttributes(...): styled attributes of a view (a the context, d the TypedArray), recycled with recycle();
 * - c1_2(): the event-context builder (a the backend name, b the priority, d the extras, build() builds) and a
 *   description entry (d the value, e the next entry);
 * - c1_2(String, Object, Object): a Play services API (a its name, b the client builder, c the client key);
 * - c1_2(Context, VersionInfoParcel): an ads context (a the context, b the SDK version).
 */
public final class c1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public c1_2 e;

    /**
     * Used by both the builder and the description entry; every field starts null.
     */
    public c1_2() {
    }

    public c1_2(String name, Object clientBuilder, Object clientKey) {
        a = name;
        b = clientBuilder;
        c = clientKey;
    }

    public c1_2(Context context, VersionInfoParcel versionInfo) {
        a = context;
        b = versionInfo;
    }

    public static c1_2 obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        c1_2 attributes = new c1_2();
        attributes.a = context;
        // The TypedArray is pooled: call recycle() once reading is done and do not read it
        // afterwards.
        attributes.d = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
        return attributes;
    }

    public int getResourceId(int index, int defValue) {
        // These getters cast d, so they work only on an instance made by obtainStyledAttributes.
        return ((TypedArray) d).getResourceId(index, defValue);
    }

    public boolean hasValue(int index) {
        return ((TypedArray) d).hasValue(index);
    }

    public ColorStateList getColorStateList(int index) {
        return ((TypedArray) d).getColorStateList(index);
    }

    public int getInt(int index, int defValue) {
        return ((TypedArray) d).getInt(index, defValue);
    }

    /** Recycles the styled attributes. */
    public void recycle() {
        ((TypedArray) d).recycle();
    }

    public c1_2 setBackendName(String backendName) {
        // A null name is rejected here, so build() treats a null name only as never set.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        a = backendName;
        // Returns this so the setters chain before build().
        return this;
    }

    public c1_2 setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        b = priority;
        return this;
    }

    public EventContext build() {
        // Only backendName is required; priority and extras may still be null here.
        if (a == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new EventContext((String) a, (byte[]) d, (Priority) b);
    }
}
