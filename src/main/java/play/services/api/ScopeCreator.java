package play.services.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.ParcelFieldReader;

public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelFieldReader.readHeader(parcel);
    int version = 0;
    String scopeUri = null;

    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      char field = (char) readInt;
      if (field != '\u0001') {
        if (field != '\u0002') {
          ParcelFieldReader.skipField(parcel, readInt);
        } else {
          scopeUri = ParcelFieldReader.readString(parcel, readInt);
        }
      } else {
        version = ParcelFieldReader.readInt(parcel, readInt);
      }
    }

    ParcelFieldReader.checkEnd(parcel, end);
    // Scope(int, String) is not public; Scope(String) keeps version 1, the only version Scope writes.
    return new Scope(scopeUri);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Scope[size];
  }
}
