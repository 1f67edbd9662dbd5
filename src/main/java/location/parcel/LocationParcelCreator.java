package location.parcel;

import parcel.ParcelReader;
import util.Checks;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.zzbj;
import com.google.android.gms.location.zzbo;
import com.google.android.gms.location.zzbq;
import com.google.android.gms.location.zzbx;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared creator whose {@code type} selects which safe-parcelable class is read or allocated.
 */
public final class LocationParcelCreator
        implements Parcelable.Creator {
    public final int type;

    public LocationParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long field3 = 0L;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ActivityTransitionEvent(field1, field2, field3);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                int activityType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    activityType = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ActivityTransition(activityType, field2);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                List detectedActivities = null;
                Bundle bundle = null;
                long timestampMillis = 0L;
                long elapsedRealtimeMillis = 0L;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    bundle = ParcelReader.createBundle(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            elapsedRealtimeMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        timestampMillis = ParcelReader.readLong(parcel, header);
                        continue;
                    }
                    detectedActivities = ParcelReader.createTypedList(parcel, header, DetectedActivity.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
                boolean hasActivities = detectedActivities != null && detectedActivities.size() > 0;
                Checks.check("Must have at least 1 detected activity", hasActivities);
                boolean hasTimes = timestampMillis > 0L && elapsedRealtimeMillis > 0L;
                Checks.check("Must set times", hasTimes);
                activityRecognitionResult.b = detectedActivities;
                activityRecognitionResult.c = timestampMillis;
                activityRecognitionResult.d = elapsedRealtimeMillis;
                activityRecognitionResult.e = field4;
                activityRecognitionResult.f = bundle;
                return activityRecognitionResult;
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbx(field1, field2, field3, field4);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int measured = 0;
                List requests = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        measured = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    requests = ParcelReader.createTypedList(parcel, header, zzbx.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SleepSegmentRequest(requests, measured);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long field1 = 0L;
                long field2 = 0L;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    field5 = ParcelReader.readInt(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readLong(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readLong(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SleepSegmentEvent(field3, field4, field5, field1, field2);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                int field9 = 0;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\t': {
                            field9 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\b': {
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SleepClassifyEvent(field1, field2, field3, field4, field5, field6, field7, field9, field8);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList strings = null;
                PendingIntent pendingIntent = null;
                String text = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            text = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        continue;
                    }
                    strings = ParcelReader.createStringList(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbq(strings, pendingIntent, text);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field1 = 1;
                int field2 = 1;
                long field3 = -1L;
                long field4 = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readLong(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbo(field1, field3, field4, field2);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationSettingsStates(field1, field2, field3, field4, field5, field6);
            }
            case 19: {
                Status status = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        locationSettingsStates = (LocationSettingsStates) ParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
                        continue;
                    }
                    status = (Status) ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationSettingsResult(status, locationSettingsStates);
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                List locationRequests = null;
                boolean alwaysShow = false;
                boolean needBle = false;
                zzbj configuration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0005') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                configuration = (zzbj) ParcelReader.createParcelable(parcel, header, zzbj.CREATOR);
                                continue;
                            }
                            needBle = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        alwaysShow = ParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    locationRequests = ParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationSettingsRequest(locationRequests, alwaysShow, needBle, configuration);
            }
            case 17: {
                String field5 = "";
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = field5;
                String field2 = field5;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0005') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            field5 = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.createString(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.createString(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbj(field5, field1, field2);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                List locations = LocationResult.c;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    locations = ParcelReader.createTypedList(parcel, header, Location.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationResult(locations);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long field2 = 3600000L;
                float mSmallestContentWidthDp = 0.0f;
                long field8 = 0L;
                boolean lenient = false;
                long mLevelPaddingEnd = Long.MAX_VALUE;
                long batchingFrequencyInSec = 600000L;
                int lowerCaseInvariant = Integer.MAX_VALUE;
                boolean field9 = false;
                int field1 = 102;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\t': {
                            field9 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case '\b': {
                            field8 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            mSmallestContentWidthDp = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            lowerCaseInvariant = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            mLevelPaddingEnd = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            lenient = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            batchingFrequencyInSec = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                LocationRequest locationRequest = new LocationRequest(0);
                locationRequest.b = field1;
                locationRequest.c = field2;
                locationRequest.d = batchingFrequencyInSec;
                locationRequest.e = lenient;
                locationRequest.f = mLevelPaddingEnd;
                locationRequest.g = lowerCaseInvariant;
                locationRequest.h = mSmallestContentWidthDp;
                locationRequest.i = field8;
                locationRequest.j = field9;
                return locationRequest;
            }
            case 14: {
                long field3 = 0L;
                zzbo[] entries = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                int field4 = 1000;
                int field1 = 1;
                int field2 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    entries = (zzbo[]) ParcelReader.createTypedArray(parcel, header, zzbo.CREATOR);
                                    continue;
                                }
                                field4 = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                LocationAvailability locationAvailability = new LocationAvailability();
                locationAvailability.e = field4;
                locationAvailability.b = field1;
                locationAvailability.c = field2;
                locationAvailability.d = field3;
                locationAvailability.f = entries;
                return locationAvailability;
            }
            case 13: {
                List geofences = null;
                String field4 = null;
                String field3 = "";
                int end = ParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.createString(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    geofences = ParcelReader.createTypedList(parcel, header, zzbe.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GeofencingRequest(field2, field3, field4, geofences);
            }
            case 12: {
                String field2 = null;
                String field3 = null;
                String field4 = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.createString(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.createString(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PlaceReport(field1, field2, field3, field4);
            }
            case 11: {
                zzj request = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                int field1 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                secondBinder = ParcelReader.readIBinder(parcel, header);
                                continue;
                            }
                            firstBinder = ParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        request = (zzj) ParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzl(field1, request, firstBinder, secondBinder);
            }
            case 10: {
                com.google.android.gms.location.zzs field1 = zzj.f;
                String elem = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                List clientIdentities = zzj.e;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            elem = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        clientIdentities = ParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                        continue;
                    }
                    field1 = (com.google.android.gms.location.zzs) ParcelReader.createParcelable(parcel, header,
                            com.google.android.gms.location.zzs.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzj(field1, clientIdentities, elem);
            }
            case 9: {
                double field4 = 0.0;
                double field5 = 0.0;
                String requestId = null;
                long expirationTime = 0L;
                float radius = 0.0f;
                int end = ParcelReader.validateObjectHeader(parcel);
                short type = 0;
                int field7 = 0;
                int field8 = 0;
                int field9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\t': {
                            field9 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\b': {
                            field8 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            radius = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            ParcelReader.ensureSize(parcel, header, 8);
                            field5 = parcel.readDouble();
                            break;
                        }
                        case '\u0004': {
                            ParcelReader.ensureSize(parcel, header, 8);
                            field4 = parcel.readDouble();
                            break;
                        }
                        case '\u0003': {
                            // A short is written as a full int slot.
                            ParcelReader.ensureSize(parcel, header, 4);
                            type = (short) parcel.readInt();
                            break;
                        }
                        case '\u0002': {
                            expirationTime = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            requestId = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbe(requestId, field7, type, field4, field5, radius, expirationTime, field8, field9);
            }
            case 8: {
                IBinder fifthBinder = null;
                IBinder sixthBinder = null;
                PendingIntent pendingIntent = null;
                zzba request = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                IBinder thirdBinder = null;
                int field1 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        if (c != '\u0006') {
                                            ParcelReader.skipUnknownField(parcel, header);
                                            continue;
                                        }
                                        sixthBinder = ParcelReader.readIBinder(parcel, header);
                                        continue;
                                    }
                                    fifthBinder = ParcelReader.readIBinder(parcel, header);
                                    continue;
                                }
                                pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            thirdBinder = ParcelReader.readIBinder(parcel, header);
                            continue;
                        }
                        request = (zzba) ParcelReader.createParcelable(parcel, header, zzba.CREATOR);
                        continue;
                    }
                    field1 = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbc(field1, request, thirdBinder, pendingIntent, fifthBinder, sixthBinder);
            }
            case 7: {
                String tag = null;
                String moduleId = null;
                String contextAttributionTag = null;
                LocationRequest locationRequest = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                List clientIdentities = zzba.m;
                boolean hideAppOps = false;
                boolean forceCoarseLocation = false;
                boolean inaccurateLocationsDelayed = false;
                boolean bypass = false;
                boolean exemptFromBackgroundThrottle = false;
                long maxUpdateAgeMillis = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        switch (c) {
                            default: {
                                ParcelReader.skipUnknownField(parcel, header);
                                break;
                            }
                            case '\u000e': {
                                maxUpdateAgeMillis = ParcelReader.readLong(parcel, header);
                                break;
                            }
                            case '\r': {
                                contextAttributionTag = ParcelReader.createString(parcel, header);
                                break;
                            }
                            case '\f': {
                                inaccurateLocationsDelayed = ParcelReader.readBoolean(parcel, header);
                                break;
                            }
                            case '\u000b': {
                                bypass = ParcelReader.readBoolean(parcel, header);
                                break;
                            }
                            case '\n': {
                                moduleId = ParcelReader.createString(parcel, header);
                                break;
                            }
                            case '\t': {
                                exemptFromBackgroundThrottle = ParcelReader.readBoolean(parcel, header);
                                break;
                            }
                            case '\b': {
                                forceCoarseLocation = ParcelReader.readBoolean(parcel, header);
                                break;
                            }
                            case '\u0007': {
                                hideAppOps = ParcelReader.readBoolean(parcel, header);
                                break;
                            }
                            case '\u0006': {
                                tag = ParcelReader.createString(parcel, header);
                                break;
                            }
                            case '\u0005': {
                                clientIdentities = ParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                                break;
                            }
                        }
                    } else {
                        locationRequest = (LocationRequest) ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzba(locationRequest, clientIdentities, tag, hideAppOps, forceCoarseLocation, exemptFromBackgroundThrottle, moduleId, bypass, inaccurateLocationsDelayed, contextAttributionTag, maxUpdateAgeMillis);
            }
            case 6: {
                Status status = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    status = (Status) ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.location.zzaa(status);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                String field1 = null;
                boolean nullCheck = false;
                boolean maxPrecision = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                maxPrecision = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            nullCheck = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        binder = ParcelReader.readIBinder(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.createString(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzs(field1, binder, nullCheck, maxPrecision);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field3 = 0;
                int field4 = 0;
                boolean field1 = false;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                field4 = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            field3 = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        field2 = ParcelReader.createString(parcel, header);
                        continue;
                    }
                    field1 = ParcelReader.readBoolean(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzq(field3, field4, field2, field1);
            }
            case 3: {
                IBinder binder = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.createString(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzo(field1, field2, field3, binder, field5, field6);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int oldVersion = 0;
                long version = -1L;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            version = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        oldVersion = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    name = ParcelReader.createString(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Feature(oldVersion, version, name);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String errorMessage = null;
                PendingIntent pendingIntent = null;
                int versionCode = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                errorMessage = ParcelReader.createString(parcel, header);
                                continue;
                            }
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        statusCode = ParcelReader.readInt(parcel, header);
                        continue;
                    }
                    versionCode = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(versionCode, statusCode, pendingIntent, errorMessage);
            }
            case 0: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                long field2 = 0L;
                String field4 = null;
                int field5 = 0;
                ArrayList field6 = null;
                long field8 = 0L;
                String field10 = null;
                int field11 = 0;
                String field12 = null;
                String field13 = null;
                int field14 = 0;
                float field15 = 0.0f;
                long field16 = 0L;
                String field17 = null;
                boolean field18 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                        case '\u0012': {
                            field18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0011': {
                            field17 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0010': {
                            field16 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u000f': {
                            field15 = ParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case '\u000e': {
                            field14 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\r': {
                            field13 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\f': {
                            field12 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u000b': {
                            field11 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\n': {
                            field10 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\b': {
                            field8 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            field6 = ParcelReader.createStringList(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            field2 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0001': {
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            default: {
                return new ActivityTransitionEvent[n];
            }
            case 28: {
                return new ActivityTransition[n];
            }
            case 27: {
                return new ActivityRecognitionResult[n];
            }
            case 26: {
                return new zzbx[n];
            }
            case 25: {
                return new SleepSegmentRequest[n];
            }
            case 24: {
                return new SleepSegmentEvent[n];
            }
            case 23: {
                return new SleepClassifyEvent[n];
            }
            case 22: {
                return new zzbq[n];
            }
            case 21: {
                return new zzbo[n];
            }
            case 20: {
                return new LocationSettingsStates[n];
            }
            case 19: {
                return new LocationSettingsResult[n];
            }
            case 18: {
                return new LocationSettingsRequest[n];
            }
            case 17: {
                return new zzbj[n];
            }
            case 16: {
                return new LocationResult[n];
            }
            case 15: {
                return new LocationRequest[n];
            }
            case 14: {
                return new LocationAvailability[n];
            }
            case 13: {
                return new GeofencingRequest[n];
            }
            case 12: {
                return new PlaceReport[n];
            }
            case 11: {
                return new zzl[n];
            }
            case 10: {
                return new zzj[n];
            }
            case 9: {
                return new zzbe[n];
            }
            case 8: {
                return new zzbc[n];
            }
            case 7: {
                return new zzba[n];
            }
            case 6: {
                return new com.google.android.gms.internal.location.zzaa[n];
            }
            case 5: {
                return new zzs[n];
            }
            case 4: {
                return new zzq[n];
            }
            case 3: {
                return new zzo[n];
            }
            case 2: {
                return new Feature[n];
            }
            case 1: {
                return new ConnectionResult[n];
            }
            case 0: {
                return new WakeLockEvent[n];
            }

        }
    }
}
