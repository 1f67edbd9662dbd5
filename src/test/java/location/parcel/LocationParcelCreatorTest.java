/*
 * Robolectric tests for the location parcel creators. Each parcelable is written through its own
 * writeToParcel, marshalled to bytes, and rebuilt from those bytes by its class's CREATOR, which
 * must be a LocationParcelCreator. Writing the rebuilt object again must give the same bytes.
 * Parcels built by hand with ParcelWriter then show that the reader skips unknown field ids but
 * refuses a wrongly sized field or a missing object header. A last test fixes
 * ActivityRecognitionResult's checks and messages.
 */
package location.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.*;
import com.google.android.gms.location.places.PlaceReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import parcel.ParcelReader;
import parcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class LocationParcelCreatorTest {
    /**
     * The parcel is recycled once marshall has copied its bytes out, so callers get a plain array
     * they can compare or read again.
     */
    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static Object read(byte[] bytes, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the data position at the end of the data, so it is set back to 0
        // before the creator reads.
        parcel.setDataPosition(0);
        Object value = creator.createFromParcel(parcel);
        parcel.recycle();
        return value;
    }

    @Test
    public void eachParcelableReadsBackItsFieldsAndMakesTypedArrays() throws Exception {
        Location location = new Location("gps");
        location.setLatitude(52.5);
        LocationRequest request = new LocationRequest(100);
        request.e = true;
        request.h = 2.5f;
        LocationAvailability availability = new LocationAvailability();
        availability.b = 2;
        availability.d = 77L;
        availability.f = new zzbo[] {new zzbo(1, 2L, 3L, 4)};
        ActivityRecognitionResult recognition = new ActivityRecognitionResult();
        recognition.b = Arrays.asList(new DetectedActivity(3, 90));
        recognition.c = 10L;
        recognition.d = 20L;
        recognition.f = new Bundle();
        zzba zzba = new zzba(request, Arrays.asList(new ClientIdentity(7, "pkg")), "t", true, false, true, "u", false, true, "v", 9L);
        zzj identities = new zzj(com.google.android.gms.internal.location.zzj.f, Collections.singletonList(new ClientIdentity(1, "p")), "x");
        Status status = new Status(13, "failed", null, new ConnectionResult(1, 4, null, "m"));
        // Order matters here: each entry's index must equal its creator's type, from WakeLockEvent
        // at 0 to ActivityTransitionEvent at 29. Some entries nest others: zzba inside zzbc,
        // identities inside zzl, and status inside zzaa and LocationSettingsResult. The byte
        // checks therefore cover nested objects too.
        Parcelable[] values = {
            new WakeLockEvent(1, 2L, 3, "d", 5, Arrays.asList("f"), "g", 8L, 9, "j", "k", 1.5f, 16L, "n", true),
            new ConnectionResult(1, 2, null, "e"), new Feature(1, 2L, "name"), new zzo("a", true, false, null, true, false),
            new zzq(3, 4, "c", true), new com.google.android.gms.common.zzs("a", null, true, false), new zzaa(status),
            zzba, new zzbc(1, zzba, null, null, null, null), new zzbe("id", 2, (short) 3, 1.25, -2.5, 30f, 60L, 8, 9),
            identities, new zzl(2, identities, null, null), new PlaceReport(1, "b", "c", "d"),
            new GeofencingRequest(5, "c", "d", Arrays.asList(new zzbe("g", 1, (short) 1, 0, 0, 1f, 2L, 3, 4))),
            availability, request, new LocationResult(Arrays.asList(location)), new zzbj("c", "a", "b"),
            new LocationSettingsRequest(Arrays.asList(request), true, false, new zzbj("x", "y", "z")),
            new LocationSettingsResult(status, new LocationSettingsStates(true, false, true, false, true, false)),
            new LocationSettingsStates(false, true, false, true, false, true), new zzbo(5, 6L, 7L, 8),
            new zzbq(Arrays.asList("a", "b"), null, "c"), new SleepClassifyEvent(1, 2, 3, 4, 5, 6, 7, 9, true),
            new SleepSegmentEvent(3, 4, 5, 1L, 2L), new SleepSegmentRequest(Arrays.asList(new zzbx(1, 2, 3, 4)), 2),
            new zzbx(1, 2, 3, 4), recognition, new ActivityTransition(1, 2), new ActivityTransitionEvent(1, 2, 3L),
        };
        for (int kind = 0; kind < values.length; kind++) {
            Parcelable value = values[kind];
            // CREATOR is a public static field, so reflection reads it with a null instance.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) value.getClass().getField("CREATOR").get(null);
            // The simple name labels any failure. A new parcelable must sit at the index of its
            // creator's type; for example, ActivityTransition sits at 28.
            assertEquals(value.getClass().getSimpleName(), kind, ((LocationParcelCreator) creator).type);
            byte[] written = bytes(value);
            Object back = read(written, creator);
            assertEquals(value.getClass(), back.getClass());
            // Byte equality after a second write shows that every written field was read back into
            // the same place, so a field the creator drops or misreads shows up as a byte
            // difference.
            assertArrayEquals(value.getClass().getSimpleName(), written, bytes((Parcelable) back));
            // newArray must make an array of the class itself, not of Object or Parcelable.
            assertEquals(value.getClass(), creator.newArray(2).getClass().getComponentType());
        }
        // Nested arrays must be typed too: availability's f has to come back as zzbo[].
        LocationAvailability backAvailability = (LocationAvailability) read(bytes(availability), LocationAvailability.CREATOR);
        assertEquals(zzbo[].class, backAvailability.f.getClass());
        // A platform Location nested in a LocationResult keeps its latitude; 52.5 is exact in
        // binary, so a zero delta works.
        assertEquals(52.5, ((Location) ((LocationResult) read(bytes(new LocationResult(Arrays.asList(location))),
                LocationResult.CREATOR)).b.get(0)).getLatitude(), 0);
    }

    @Test
    public void readerSkipsUnknownFieldsAndRejectsBadInput() {
        // An unknown field 7 between known ones is stepped over.
        Parcel parcel = Parcel.obtain();
        // beginObject returns the object's start, which finish needs to close the object after its
        // fields.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, 4);
        // ActivityTransition reads fields 1 and 2, so the string in field 7 must be skipped by its
        // size, leaving 4 and 9 intact.
        ParcelWriter.writeString(parcel, 7, "unknown");
        ParcelWriter.writeInt(parcel, 2, 9);
        ParcelWriter.finish(parcel, start);
        parcel.setDataPosition(0);
        ActivityTransition transition = ActivityTransition.CREATOR.createFromParcel(parcel);
        assertEquals(4, transition.a);
        assertEquals(9, transition.b);

        // A long where an int belongs is refused.
        Parcel wrongSize = Parcel.obtain();
        start = ParcelWriter.beginObject(wrongSize);
        // Field 1 holds an 8-byte long where ActivityTransition reads an int, and that size
        // mismatch must fail with ParseException.
        ParcelWriter.writeLong(wrongSize, 1, 4L);
        ParcelWriter.finish(wrongSize, start);
        wrongSize.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> ActivityTransition.CREATOR.createFromParcel(wrongSize));

        // Something other than an object header is refused.
        Parcel noHeader = Parcel.obtain();
        // No beginObject here, so the first thing read is a plain int field, not an object header.
        ParcelWriter.writeInt(noHeader, 1, 4);
        noHeader.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> ActivityTransition.CREATOR.createFromParcel(noHeader));
    }

    @Test
    public void activityRecognitionResultNeedsActivitiesAndTimes() {
        ActivityRecognitionResult empty = new ActivityRecognitionResult();
        empty.b = Collections.emptyList();
        empty.c = 1L;
        empty.d = 1L;
        IllegalArgumentException noActivity = assertThrows(IllegalArgumentException.class,
                () -> read(bytes(empty), ActivityRecognitionResult.CREATOR));
        assertEquals("Must have at least 1 detected activity", noActivity.getMessage());
        // The activity list is valid here but c and d are never set, so only the missing times are
        // at fault.
        ActivityRecognitionResult noTimes = new ActivityRecognitionResult();
        noTimes.b = Arrays.asList(new DetectedActivity(0, 50));
        IllegalArgumentException times = assertThrows(IllegalArgumentException.class,
                () -> read(bytes(noTimes), ActivityRecognitionResult.CREATOR));
        assertEquals("Must set times", times.getMessage());
    }
}
