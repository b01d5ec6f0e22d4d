/*
 * Carries what a keyboard theme preview needs and moves it through an Android Parcel: fixed
 * identity strings, optional font and sound paths, optional sizes, optional flags and a type
 * number. The constructor checks the four required strings for null. The Integer and Boolean
 * fields may be null, so writeToParcel writes each as a 1-or-0 presence marker, followed by the
 * value only when present. ThemePreviewModelCreator reads that same sequence back. equals and
 * hashCode cover all thirteen fields, and each nullable field hashes as 0 when null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePreviewModel implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ThemePreviewModel> CREATOR = new ThemePreviewModelCreator();
    public final int themeId;
    public final String pathPreview;
    public final String pathBackground;
    public final String themeName;
    public final String nameConstant;
    /**
     * The fields from pathFont through isSelected are mutable and nullable. They take part in
     * equals and hashCode, so changing one changes the instance's hash.
     */
    public String pathFont;
    public String pathSound;
    public Integer keyboardSize;
    public Integer fontSize;
    public Boolean isPopUp;
    public Boolean isSelected;
    /**
     * isHot may be null but cannot change once the object is built.
     */
    public final Boolean isHot;
    public final int themeType;


    public static final class ThemePreviewModelCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so each presence marker is read just
            // before its value. A marker of 0 yields null and consumes no value. pathFont and
            // pathSound are read as plain strings and may come back null, which the constructor
            // accepts. The four required strings must not be null.
            return new ThemePreviewModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ThemePreviewModel[size];
        }
    }

    public ThemePreviewModel(int themeId, String pathPreview, String pathBackground, String name, String nameConstant, String pathFont, String pathSound, Integer keyboardSize, Integer fontSize, Boolean isPopUp, Boolean isSelected, Boolean isHot, int themeType) {
        // Only these four strings are required; every other reference parameter may be null.
        Intrinsics.checkNotNullParameter(pathPreview, "pathPreview");
        Intrinsics.checkNotNullParameter(pathBackground, "pathBackground");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nameConstant, "nameConstant");

        this.themeId = themeId;
        this.pathPreview = pathPreview;
        this.pathBackground = pathBackground;
        this.themeName = name;
        this.nameConstant = nameConstant;
        this.pathFont = pathFont;
        this.pathSound = pathSound;
        this.keyboardSize = keyboardSize;
        this.fontSize = fontSize;
        this.isPopUp = isPopUp;
        this.isSelected = isSelected;
        this.isHot = isHot;
        this.themeType = themeType;
    }

    public final String getNameConstant() {
        return this.nameConstant;
    }

    public final String getPathBackground() {
        return this.pathBackground;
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
        if (!(obj instanceof ThemePreviewModel)) {
            return false;
        }
        ThemePreviewModel themePreviewModel = (ThemePreviewModel) obj;
        if (this.themeId != themePreviewModel.themeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathPreview, themePreviewModel.pathPreview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathBackground, themePreviewModel.pathBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeName, themePreviewModel.themeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameConstant, themePreviewModel.nameConstant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathFont, themePreviewModel.pathFont)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathSound, themePreviewModel.pathSound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyboardSize, themePreviewModel.keyboardSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontSize, themePreviewModel.fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPopUp, themePreviewModel.isPopUp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSelected, themePreviewModel.isSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isHot, themePreviewModel.isHot)) {
            return false;
        }
        return this.themeType == themePreviewModel.themeType;
    }

    @Override
    public final int hashCode() {
        // themeId times 31 seeds the accumulator, which then takes pathPreview, pathBackground,
        // themeName and nameConstant in turn. From here on, each nullable field adds its hash, or
        // 0 when null, and the sum is multiplied by 31 before the next field.
        int result = HashCodes.accumulate(this.nameConstant, HashCodes.accumulate(this.themeName, HashCodes.accumulate(this.pathBackground, HashCodes.accumulate(this.pathPreview, this.themeId * 31, 31), 31), 31), 31);
        String pathFont = this.pathFont;
        int isHotHash = 0;
        int hashCode = (result + (pathFont == null ? 0 : pathFont.hashCode())) * 31;
        String pathSound = this.pathSound;
        int hashCode2 = (hashCode + (pathSound == null ? 0 : pathSound.hashCode())) * 31;
        Integer keyboardSize = this.keyboardSize;
        int hashCode3 = (hashCode2 + (keyboardSize == null ? 0 : keyboardSize.hashCode())) * 31;
        Integer fontSize = this.fontSize;
        int hashCode4 = (hashCode3 + (fontSize == null ? 0 : fontSize.hashCode())) * 31;
        Boolean isPopUp = this.isPopUp;
        int hashCode5 = (hashCode4 + (isPopUp == null ? 0 : isPopUp.hashCode())) * 31;
        Boolean isSelected = this.isSelected;
        int hashCode6 = (hashCode5 + (isSelected == null ? 0 : isSelected.hashCode())) * 31;
        Boolean isHot = this.isHot;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null isHot, which
        // contributes 0, hashes differently from either value.
        if (isHot != null) {
            isHotHash = isHot.hashCode();
        }
        // themeType is added last, with no further multiply.
        return ((hashCode6 + isHotHash) * 31) + this.themeType;
    }

    @Override
    public final String toString() {
        // Some labels differ from the field names: name for themeName, keyBoardSize for
        // keyboardSize and type for themeType.
        StringBuilder sb = new StringBuilder("ThemePreviewModel(id=");
        sb.append(this.themeId);
        sb.append(", pathPreview=");
        sb.append(this.pathPreview);
        sb.append(", pathBackground=");
        sb.append(this.pathBackground);
        sb.append(", name=");
        sb.append(this.themeName);
        sb.append(", nameConstant=");
        sb.append(this.nameConstant);
        sb.append(", pathFont=");
        sb.append(this.pathFont);
        sb.append(", pathSound=");
        sb.append(this.pathSound);
        sb.append(", keyBoardSize=");
        sb.append(this.keyboardSize);
        sb.append(", fontSize=");
        sb.append(this.fontSize);
        sb.append(", isPopUp=");
        sb.append(this.isPopUp);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isHot=");
        sb.append(this.isHot);
        sb.append(", type=");
        sb.append(this.themeType);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The first seven values are always written: themeId, then six strings. pathFont and
        // pathSound may be null here.
        parcel.writeInt(this.themeId);
        parcel.writeString(this.pathPreview);
        parcel.writeString(this.pathBackground);
        parcel.writeString(this.themeName);
        parcel.writeString(this.nameConstant);
        parcel.writeString(this.pathFont);
        parcel.writeString(this.pathSound);
        Integer keyboardSize = this.keyboardSize;
        // Presence marker: null writes 0 alone, otherwise 1 followed by the value. For example,
        // keyboardSize 5 writes 1 then 5.
        if (keyboardSize == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(keyboardSize.intValue());
        }
        Integer fontSize = this.fontSize;
        if (fontSize == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(fontSize.intValue());
        }
        Boolean isPopUp = this.isPopUp;
        // Booleans use the same marker and then store the value as 1 or 0, so isPopUp false writes
        // 1 then 0, while null writes just 0.
        if (isPopUp == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isPopUp.booleanValue() ? 1 : 0);
        }
        Boolean isSelected = this.isSelected;
        if (isSelected == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isSelected.booleanValue() ? 1 : 0);
        }
        Boolean isHot = this.isHot;
        if (isHot == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isHot.booleanValue() ? 1 : 0);
        }
        // themeType is always written, with no marker, and must stay the last value the creator
        // reads.
        parcel.writeInt(this.themeType);
    }
}
