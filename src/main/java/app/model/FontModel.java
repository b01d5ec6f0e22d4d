/*
 * Describes one font choice and carries it across an Android Parcel: an id, a path, a name, a
 * sample text, a type number and a mutable active flag. writeToParcel writes id, path, name,
 * example, the flag as 1 or 0, then type. FontModelCreator reads that same sequence back and turns
 * any nonzero flag value into true. Equality and the hash code use all six fields, including
 * isActive.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class FontModel implements Parcelable {

    public static final Parcelable.Creator<FontModel> CREATOR = new FontModelCreator();
    public final int fontId;
    /**
     * Unlike the other fields, this flag can change after construction. Because equals and
     * hashCode read it, an instance whose flag changes while it sits in a hash-based collection
     * gets a different hash.
     */
    public boolean isActive;
    public final String fontPath;
    public final String fontName;
    public final int fontType;
    public final String fontExample;

    public FontModel(int id, String path, String font, String example, boolean isActive, int type) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(example, "example");

        this.fontId = id;
        this.fontPath = path;
        this.fontName = font;
        this.fontExample = example;
        this.isActive = isActive;
        this.fontType = type;
    }

    public static final class FontModelCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the six reads happen in exactly the order
            // writeToParcel wrote the values.
            return new FontModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new FontModel[size];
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
        if (!(obj instanceof FontModel)) {
            return false;
        }

        FontModel fontModel = (FontModel) obj;
        if (this.fontId != fontModel.fontId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontPath, fontModel.fontPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontName, fontModel.fontName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontExample, fontModel.fontExample)) {
            return false;
        }
        if (this.isActive != fontModel.isActive) {
            return false;
        }
        return this.fontType == fontModel.fontType;
    }

    @Override
    public final int hashCode() {
        // fontId times 31 seeds the accumulator, which then takes fontPath, fontName and
        // fontExample in that order.
        int result = HashCodes.accumulate(this.fontExample, HashCodes.accumulate(this.fontName, HashCodes.accumulate(this.fontPath, this.fontId * 31, 31), 31), 31);
        int activeHash = this.isActive ? 1 : 0;
        // isActive adds 1 or 0 before the final multiply, then fontType is added. For example,
        // result = 100, active and type 2 give (101 * 31) + 2 = 3133.
        return ((result + activeHash) * 31) + this.fontType;
    }

    @Override
    public final String toString() {
        // Labels follow the constructor's parameter names, such as font for fontName and type for
        // fontType, not the field names.
        return "FontModel(id=" + this.fontId + ", path=" + this.fontPath + ", font=" + this.fontName + ", example=" + this.fontExample + ", isActive=" + this.isActive + ", type=" + this.fontType + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.fontId);
        parcel.writeString(this.fontPath);
        parcel.writeString(this.fontName);
        parcel.writeString(this.fontExample);
        parcel.writeInt(this.isActive ? 1 : 0);
        parcel.writeInt(this.fontType);
    }
}
