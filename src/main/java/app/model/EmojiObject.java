/*
 * Holds one emoji's key, name and path as three non-null strings and moves them through an Android
 * Parcel. writeToParcel writes the strings in key, name, path order, and EmojiObjectCreator reads
 * them back in that same order straight into the constructor, so the two methods must change
 * together. Equality and the hash code take all three fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;


import common.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiObject implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR and uses it to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<EmojiObject> CREATOR = new EmojiObjectCreator();
    public final String keyEmoji;
    public final String nameEmoji;
    public final String pathEmoji;

    public EmojiObject(String emoji, String name, String path) {
        // A null argument stops construction with an exception, so a parcel holding a null string
        // for any of the three fields cannot be read back into an EmojiObject.
        Intrinsics.checkNotNullParameter(emoji, "keyEmoji");
        Intrinsics.checkNotNullParameter(name, "nameEmoji");
        Intrinsics.checkNotNullParameter(path, "pathEmoji");
        this.keyEmoji = emoji;
        this.nameEmoji = name;
        this.pathEmoji = path;
    }

    public static final class EmojiObjectCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the three reads consume the strings
            // in the order writeToParcel wrote them.
            return new EmojiObject(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new EmojiObject[size];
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
        if (!(obj instanceof EmojiObject)) {
            return false;
        }
        EmojiObject emojiObject = (EmojiObject) obj;
        if (!Intrinsics.areEqual(this.keyEmoji, emojiObject.keyEmoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameEmoji, emojiObject.nameEmoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathEmoji, emojiObject.pathEmoji)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // keyEmoji's hash times 31 seeds the accumulation of nameEmoji, and pathEmoji's hash is
        // added last with no further multiply.
        return this.pathEmoji.hashCode() + HashCodes.accumulate(this.nameEmoji, this.keyEmoji.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("EmojiObject(keyEmoji=").append(this.keyEmoji).append(", nameEmoji=").append(this.nameEmoji).append(", pathEmoji=").append(this.pathEmoji).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.keyEmoji);
        parcel.writeString(this.nameEmoji);
        parcel.writeString(this.pathEmoji);
    }
}
