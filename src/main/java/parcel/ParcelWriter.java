/*
 * Writes fields into a Parcel as headed records: the header int holds the field id in its low half
 * and the payload size in its high half. Fixed-size values use that short form. Object values go
 * through begin, a platform Parcel write and finish, where the high half is 0xFFFF and a separate
 * size int follows. A null object value writes nothing.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Writes the format ParcelReader reads; null objects are left out. */
public final class ParcelWriter {
    private ParcelWriter() {}

    // Opens a field (or, with id 0x4F45, an object) whose size is filled in by finish.
    public static int begin(Parcel parcel, int id) {
        // With the id kept to 16 bits, the high half becomes 0xFFFF, which marks that an explicit
        // size int follows the header.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just past the size placeholder, so finish finds the placeholder
        // at start - 4. For example, begin at 100 writes the header at 100 and the placeholder at
        // 104, and returns 108.
        return parcel.dataPosition();
    }

    public static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Continuing the example, 12 payload bytes leave end at 120, so 12 is written at 104 and
        // the position then returns to 120 for the next field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObject(Parcel parcel) {
        return begin(parcel, ParcelReader.OBJECT_HEADER);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // The size 4 sits in the high half, so for id 3 the header is 0x00040003.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Stored as an int field, 1 for true and 0 for false.
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeDouble(value);
    }

    // Writes a non-null object field between a header and its size.
    private static void writeObject(Parcel parcel, int id, Object value, Runnable write) {
        if (value != null) {
            int start = begin(parcel, id);
            // The payload length is whatever the Parcel call writes, and finish measures it, so no
            // size is computed here.
            write.run();
            finish(parcel, start);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeObject(parcel, id, value, () -> parcel.writeString(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        writeObject(parcel, id, value, () -> parcel.writeBundle(value));
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        writeObject(parcel, id, value, () -> parcel.writeStrongBinder(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writeObject(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        writeObject(parcel, id, value, () -> parcel.writeStringList(value));
    }

    public static void writeTypedList(Parcel parcel, int id, List value) {
        writeObject(parcel, id, value, () -> parcel.writeTypedList(value));
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        writeObject(parcel, id, value, () -> parcel.writeTypedArray(value, flags));
    }
}
