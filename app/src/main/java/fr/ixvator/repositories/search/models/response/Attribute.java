/*
 * Holds one key/value pair from a search response, together with display labels for the key and
 * the value and a generic flag. Gson fills it from JSON keys such as key_label, and it passes
 * between Android components as a Parcelable. The setters are for tests only. writeToParcel writes
 * four strings and then one byte, and the Parcel constructor reads them back in that same order,
 * which both methods must keep.
 */
package fr.ixvator.repositories.search.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

public class Attribute implements Parcelable {

    @SerializedName("key")
    private String mKey;
    @SerializedName("value")
    private String mValue;
    @SerializedName("key_label")
    private String mKeyLabel;
    @SerializedName("value_label")
    private String mValueLabel;
    /**
     * The JSON key is generic, not is_generic. A missing key leaves the flag false.
     */
    @SerializedName("generic")
    private boolean mIsGeneric;

    public Attribute() {
    }

    public String getKey() {
        return mKey;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setKey(String key) {
        mKey = key;
    }

    public String getValue() {
        return mValue;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setValue(String value) {
        mValue = value;
    }

    public String getKeyLabel() {
        return mKeyLabel;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setKeyLabel(String keyLabel) {
        mKeyLabel = keyLabel;
    }

    public String getValueLabel() {
        return mValueLabel;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setValueLabel(String valueLabel) {
        mValueLabel = valueLabel;
    }

    public boolean isGeneric() {
        return mIsGeneric;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setIsGeneric(boolean genericValue) {
        mIsGeneric = genericValue;
    }

    /**
     * Unlike the other models, this quotes the boolean the same way as the strings, so a generic
     * attribute prints as mIsGeneric='true'.
     */
    @Override
    public String toString() {
        return "Attribute{" +
                "mKey='" + mKey + '\'' +
                ", mValue='" + mValue + '\'' +
                ", mKeyLabel='" + mKeyLabel + '\'' +
                ", mValueLabel='" + mValueLabel + '\'' +
                ", mIsGeneric='" + mIsGeneric + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mKey);
        dest.writeString(mValue);
        dest.writeString(mKeyLabel);
        dest.writeString(mValueLabel);
        // Writes 1 for true and 0 for false. The Parcel constructor turns any non-zero byte back
        // into true.
        dest.writeByte((byte) (mIsGeneric ? 1 : 0));
    }

    /**
     * Reads key, value, key label, value label and flag in the same order writeToParcel uses.
     * Reordering either method swaps string values without any error.
     */
    protected Attribute(Parcel in) {
        mKey = in.readString();
        mValue = in.readString();
        mKeyLabel = in.readString();
        mValueLabel = in.readString();
        mIsGeneric = in.readByte() != 0;
    }

    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
