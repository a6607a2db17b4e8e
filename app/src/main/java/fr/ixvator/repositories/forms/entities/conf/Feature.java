/*
 * Parcelable model of one feature read from JSON: identifiers, labels, the API parameter and type,
 * the UI format and an optional nested FeatureValues. The string constants and the two StringDef
 * annotations name the allowed apiType and format values. These annotations have source retention,
 * so they only guide lint checks and do not stop Gson or a Parcel from storing any other string. A
 * Parcel round trip works only if the Parcel constructor reads the eight fields in exactly the
 * order that writeToParcel writes them.
 */
package fr.ixvator.repositories.forms.entities.conf;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class Feature implements Parcelable {

    /**
     * API_TYPE_RANGE and UI_FORMAT_RANGE share the value "range", so comparing a string with
     * either constant gives the same result.
     */
    public static final String API_TYPE_ENUM = "enum";
    public static final String API_TYPE_RANGE = "range";

    public static final String UI_FORMAT_RANGE = "range";
    public static final String UI_FORMAT_SINGLE = "single";
    public static final String UI_FORMAT_MULTIPLE = "multiple";
    public static final String UI_FORMAT_DATE = "date";

    @StringDef({API_TYPE_ENUM, API_TYPE_RANGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApiType {
    }

    @StringDef({UI_FORMAT_RANGE, UI_FORMAT_SINGLE, UI_FORMAT_MULTIPLE, UI_FORMAT_DATE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UiFormatType {
    }

    @SerializedName("fId")
    private String mFeatureId;

    @SerializedName("label")
    private String mLabel;

    /**
     * These optional labels have no setters, so only Gson or the Parcel constructor ever fills
     * them.
     */
    @SerializedName("labelMin")
    @Nullable
    private String mLabelMin;

    @SerializedName("labelMax")
    @Nullable
    private String mLabelMax;

    @SerializedName("param")
    private String mApiParam;

    @SerializedName("apiType")
    @ApiType
    private String mApiType;

    @SerializedName("format")
    @UiFormatType
    private String mUiFormat;

    @SerializedName("values")
    private FeatureValues mValues;

    public Feature() {
    }

    protected Feature(final Parcel pIn) {
        mFeatureId = pIn.readString();
        mLabel = pIn.readString();
        mLabelMin = pIn.readString();
        mLabelMax = pIn.readString();
        mApiParam = pIn.readString();
        mApiType = pIn.readString();
        mUiFormat = pIn.readString();
        // The class loader from FeatureValues lets the Parcel find its CREATOR; a null mValues
        // written by writeToParcel comes back as null.
        mValues = pIn.readParcelable(FeatureValues.class.getClassLoader());
    }

    public static final Creator<Feature> CREATOR = new Creator<Feature>() {
        @Override
        public Feature createFromParcel(final Parcel in) {
            return new Feature(in);
        }

        @Override
        public Feature[] newArray(final int size) {
            return new Feature[size];
        }
    };

    public String getFeatureId() {
        return mFeatureId;
    }

    public String getLabel() {
        return mLabel;
    }

    @Nullable
    public String getLabelMin() {
        return mLabelMin;
    }

    @Nullable
    public String getLabelMax() {
        return mLabelMax;
    }

    public String getApiParam() {
        return mApiParam;
    }

    public String getApiType() {
        return mApiType;
    }

    public String getUiFormat() {
        return mUiFormat;
    }

    @Nullable
    public FeatureValues getValues() {
        return mValues;
    }

    /**
     * Each setter is marked test-only, so lint reports any call from non-test code.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setFeatureId(final String pFeatureId) {
        mFeatureId = pFeatureId;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setLabel(final String pLabel) {
        mLabel = pLabel;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setApiParam(final String pApiParam) {
        mApiParam = pApiParam;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setApiType(@ApiType final String pApiType) {
        mApiType = pApiType;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setUiFormat(@UiFormatType final String pUiFormat) {
        mUiFormat = pUiFormat;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setValues(@Nullable final FeatureValues pValues) {
        mValues = pValues;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        pDest.writeString(mFeatureId);
        pDest.writeString(mLabel);
        pDest.writeString(mLabelMin);
        pDest.writeString(mLabelMax);
        pDest.writeString(mApiParam);
        pDest.writeString(mApiType);
        pDest.writeString(mUiFormat);
        // pFlags is passed on so that the nested FeatureValues is written with the same
        // parcelable-write flags.
        pDest.writeParcelable(mValues, pFlags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
