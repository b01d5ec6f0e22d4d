/*
 * Immutable triple of period, group and track indexes that names one stream. Equality, hashing and
 * ordering use all three fields in that order. The key is written to a Parcel and read back in the
 * same field order. It converts to a Bundle that leaves out zero fields.
 */
package media.manifest;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Util;

/**
 * Identifies a stream in a manifest.
 */
@Deprecated
public final class StreamKey implements Comparable<StreamKey>, Parcelable, Bundleable {

  public final int periodIndex;
  public final int groupIndex;
  public final int trackIndex;

  /**
   * Creates a new a stream key.
   *
   * @param periodIndex The period index.
   * @param groupIndex The group index.
   * @param trackIndex The track index.
   */
  public StreamKey(int periodIndex, int groupIndex, int trackIndex) {
    this.periodIndex = periodIndex;
    this.groupIndex = groupIndex;
    this.trackIndex = trackIndex;
  }

  /**
   * Reads the fields in the order writeToParcel writes them; changing one order without the other
   * would swap field values.
   */
  public StreamKey(Parcel in) {
    periodIndex = in.readInt();
    groupIndex = in.readInt();
    trackIndex = in.readInt();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires an exact class match, not just a subtype.
    if (obj == null || StreamKey.class != obj.getClass()) {
      return false;
    }
    StreamKey other = (StreamKey) obj;
    return periodIndex == other.periodIndex
        && groupIndex == other.groupIndex
        && trackIndex == other.trackIndex;
  }

  @Override
  public int hashCode() {
    // For example, (1,2,3) gives 31*(31*1+2)+3 = 1026.
    int result = periodIndex;
    result = 31 * result + groupIndex;
    result = 31 * result + trackIndex;
    return result;
  }

  @Override
  public String toString() {
    // For example, (1,2,3) prints as "1.2.3".
    return periodIndex + "." + groupIndex + "." + trackIndex;
  }

  // Comparable implementation.

  @Override
  public int compareTo(StreamKey other) {
    // Orders by period, then group, then track; (0,5,0) sorts before (1,0,0) because the first
    // difference is -1.
    int result = periodIndex - other.periodIndex;
    if (result == 0) {
      result = groupIndex - other.groupIndex;
      if (result == 0) {
        result = trackIndex - other.trackIndex;
      }
    }
    return result;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    // The parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(periodIndex);
    dest.writeInt(groupIndex);
    dest.writeInt(trackIndex);
  }

  public static final Parcelable.Creator<StreamKey> CREATOR =
      new Parcelable.Creator<StreamKey>() {

        @Override
        public StreamKey createFromParcel(Parcel in) {
          return new StreamKey(in);
        }

        @Override
        public StreamKey[] newArray(int size) {
          return new StreamKey[size];
        }
      };

  // Bundleable implementation.

  public static final String FIELD_PERIOD_INDEX = Util.intToStringMaxRadix(0);
  public static final String FIELD_GROUP_INDEX = Util.intToStringMaxRadix(1);
  public static final String FIELD_TRACK_INDEX = Util.intToStringMaxRadix(2);

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Zero fields are not written, so a reader must treat a missing key as 0; the key (0,0,0)
    // gives an empty Bundle.
    if (periodIndex != 0) {
      bundle.putInt(FIELD_PERIOD_INDEX, periodIndex);
    }
    if (groupIndex != 0) {
      bundle.putInt(FIELD_GROUP_INDEX, groupIndex);
    }
    if (trackIndex != 0) {
      bundle.putInt(FIELD_TRACK_INDEX, trackIndex);
    }
    return bundle;
  }
}
