/*
 * Reading goes in order. validateObjectHeader checks the header and returns the end position. The
 * caller then passes each field header to a typed reader or to skipUnknownField. Finally
 * ensureAtEnd confirms the position is exactly that end. Every reader decodes the size with
 * readSize first, which also consumes the extra size int when one is present. Fixed-width readers
 * reject any size mismatch, while object readers treat size 0 as null and jump past the declared
 * size. All failures are thrown as ParseException.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads safe-parcelable objects: an object header (id 0x4F45 and a size), then fields, each a header
 * int whose low 16 bits are the field id and high 16 bits its size (0xFFFF: the size follows as an int).
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 0x4F45;

    private ParcelReader() {}

    public static int readSize(Parcel parcel, int header) {
        // Example: header 0x00040002 gives size 4 for field 2. Header 0xFFFF0003 takes the size
        // from the next int instead.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // start is taken after readSize, so size counts from past the header and past any separate
        // size int.
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches overflow or a negative size; end > dataSize catches a size that runs
        // past the parcel's data.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Skipping uses only the size, so an unknown field is passed over without being read.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureSize(Parcel parcel, int header, int size) {
        int read = readSize(parcel, header);
        // For example, an int field written with size 8 fails here instead of being read as half a
        // value.
        if (read != size) {
            throw new ParseException("Expected size " + size + " got " + read + " (0x" + Integer.toHexString(read) + ")", parcel);
        }
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any nonzero int reads as true.
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        ensureSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readFloat();
    }

    // Object fields of size 0 were written as null; others are read and the position set past them.
    private static Object readObject(Parcel parcel, int header, java.util.function.Function<Parcel, Object> reader) {
        int size = readSize(parcel, header);
        // pos is the position just after the header, the point that the field's size counts from.
        int pos = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = reader.apply(parcel);
        // Moving to pos + size keeps the stream aligned with the next field header, whether reader
        // consumed fewer or more bytes than declared.
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return (String) readObject(parcel, header, Parcel::readString);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return (Bundle) readObject(parcel, header, Parcel::readBundle);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return (IBinder) readObject(parcel, header, Parcel::readStrongBinder);
    }

    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return readObject(parcel, header, creator::createFromParcel);
    }

    public static ArrayList createStringList(Parcel parcel, int header) {
        return (ArrayList) readObject(parcel, header, Parcel::createStringArrayList);
    }

    public static List createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return (List) readObject(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return (Object[]) readObject(parcel, header, p -> p.createTypedArray(creator));
    }

    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // Adding the parcel's position and size shows where in the data the read failed.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
