/*
 * Parcelable label/value pair read from the JSON keys "label" and "value", and the element type of
 * the lists in FeatureValues and GroupedData. The Parcel constructor reads the label and then the
 * value, matching writeToParcel; either one may be null.
 */
package fr.ixvator.repositories.forms.entities.conf;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class FeatureValue implements Parcelable {

    @SerializedName("label")
    private String mLabel;

    @SerializedName("value")
    private String mValue;

    public FeatureValue() {
    }

    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    public void setLabel(final String pLabel) {
        mLabel = pLabel;
    }

    /**
     * Only the value setter is restricted to tests; setLabel is open to any caller.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setValue(final String pValue) {
        mValue = pValue;
    }

    protected FeatureValue(final Parcel pIn) {
        mLabel = pIn.readString();
        mValue = pIn.readString();
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        pDest.writeString(mLabel);
        pDest.writeString(mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * FeatureValues and GroupedData use this creator through createTypedArrayList to rebuild lists
     * of this type.
     */
    public static final Creator<FeatureValue> CREATOR = new Creator<FeatureValue>() {
        @Override
        public FeatureValue createFromParcel(final Parcel in) {
            return new FeatureValue(in);
        }

        @Override
        public FeatureValue[] newArray(final int size) {
            return new FeatureValue[size];
        }
    };
}
