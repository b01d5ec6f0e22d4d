/*
 * Represents one selectable sound and passes it through an Android Parcel: an id, a path, a name
 * and a mutable active flag. The parcel layout is id, path, name, then the flag as 1 or 0. This
 * differs from the constructor's parameter order, which puts the path first, so the creator reads
 * into locals before calling it. equals compares all four fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class SoundModel implements Parcelable {

    public static final Parcelable.Creator<SoundModel> CREATOR = new SoundModelCreator();
    public final int soundId;
    public final String soundPath;
    public final String soundName;
    /**
     * This flag is mutable and takes part in equals and hashCode, so toggling it changes an
     * instance's hash.
     */
    public boolean isActive;

    public SoundModel(String path, int soundId, String name, boolean isActive) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");

        this.soundId = soundId;
        this.soundPath = path;
        this.soundName = name;
        this.isActive = isActive;
    }

    public static final class SoundModelCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Named locals keep the parcel order (id, path, name) even though the constructor
            // takes path before id.
            int soundId = parcel.readInt();
            String soundPath = parcel.readString();
            String soundName = parcel.readString();
            // Any nonzero int reads back as true.
            return new SoundModel(soundPath, soundId, soundName, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SoundModel[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundModel)) {
            return false;
        }

        SoundModel soundModel = (SoundModel) obj;
        if (this.soundId != soundModel.soundId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundPath, soundModel.soundPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundName, soundModel.soundName)) {
            return false;
        }
        return this.isActive == soundModel.isActive;
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.accumulate(this.soundName, HashCodes.accumulate(this.soundPath, this.soundId * 31, 31), 31);
        int activeHash = this.isActive ? 1 : 0;
        // The flag is added with no further multiply, so two sounds that differ only in isActive
        // get hashes exactly 1 apart.
        return result + activeHash;
    }

    @Override
    public final String toString() {
        return "SoundModel(id=" + this.soundId + ", path=" + this.soundPath + ", name=" + this.soundName + ", isActive=" + this.isActive + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.soundId);
        parcel.writeString(this.soundPath);
        parcel.writeString(this.soundName);
        parcel.writeInt(this.isActive ? 1 : 0);
    }
}
