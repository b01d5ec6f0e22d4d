/*
 * Bundles three integers, guideImage, guideTitle and guideSubText, into a value object that can
 * travel through an Android Parcel. writeToParcel and GuideModelCreator both use the image, title,
 * subtext order, and equality compares all three.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GuideModel implements Parcelable {

    public static final Parcelable.Creator<GuideModel> CREATOR = new GuideModelCreator();
    public final int guideImage;
    public final int guideTitle;
    public final int guideSubText;

    public static final class GuideModelCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The values are positional, so these reads must stay in the order writeToParcel
            // writes them.
            return new GuideModel(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new GuideModel[size];
        }
    }

    public GuideModel(int guideImage, int guideTitle, int guideSubText) {
        this.guideImage = guideImage;
        this.guideTitle = guideTitle;
        this.guideSubText = guideSubText;
    }

    public GuideModel() {
        // The no-argument form gives image 0 and -1 for both title and subtext.
        this(0, -1, -1);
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
        if (!(obj instanceof GuideModel)) {
            return false;
        }
        GuideModel guideModel = (GuideModel) obj;
        if (this.guideImage != guideModel.guideImage) {
            return false;
        }
        if (this.guideTitle != guideModel.guideTitle) {
            return false;
        }
        return this.guideSubText == guideModel.guideSubText;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier: image 2, title 3 and subtext 4 give (2
        // * 31 + 3) * 31 + 4 = 2019. Int overflow wraps around.
        return (((this.guideImage * 31) + this.guideTitle) * 31) + this.guideSubText;
    }

    @Override
    public final String toString() {
        // Labels are shortened to img, title and subText.
        return "GuideModel(img=" + this.guideImage + ", title=" + this.guideTitle + ", subText=" + this.guideSubText + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.guideImage);
        parcel.writeInt(this.guideTitle);
        parcel.writeInt(this.guideSubText);
    }
}
