/*
 * Static wrappers over SafeParcelReader for parsing one object. Call readHeader first and keep its
 * result. Read or skip each field using the header that starts it, while the parcel sits just past
 * that header. Then pass the saved result to checkEnd.
 */
package safeparcel;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the fields of a safe-parcelable object: a header gives the object's end, each field
 * starts with a header whose low 16 bits are its id.
 */
public final class ParcelFieldReader {

    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static void checkEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
