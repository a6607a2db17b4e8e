/*
 * Models one form feature as a type, a name and an optional list of conditional feature names,
 * each filled by Gson from the JSON key held in the matching constant. It travels as a Parcelable:
 * the Parcel constructor reads type, name and list in the same order that writeToParcel writes
 * them.
 */
package fr.ixvator.repositories.forms.entities.form;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Extending FormMultiMap lets a feature be stored as a value of the Map<String, FormMultiMap> in
 * LbcFormsResponse, whose parcel code tags it as value type 1.
 */
public final class FormFeature extends FormMultiMap implements Parcelable {

    /**
     * Allowed values of a feature type.
     */
    @StringDef({"feature", "multi"})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FormFeatureType {

    }

    // CONSTANTS ------------------------------------------------------------------------------------

    public static final String FEATURE_KEY_TYPE = "type";

    public static final String FEATURE_KEY_NAME = "name";

    public static final String FEATURE_KEY_CONDITIONAL_FEATURES = "conditionalFeatures";

    // REST API TYPES -------------------------------------------------------------------------------

    public static final String TYPE_FEATURE = "feature";

    /**
     * These constants repeat the FormFeatureType values, but that check has source retention, so
     * only lint applies it at compile time; Gson can still store any other string in mType.
     */
    public static final String TYPE_MULTI = "multi";

    // PROPERTIES -----------------------------------------------------------------------------------

    @SerializedName(FEATURE_KEY_TYPE)
    @FormFeatureType
    private String mType;

    @SerializedName(FEATURE_KEY_NAME)
    private String mName;

    /**
     * Null when the JSON has no "conditionalFeatures" key; the getter hands out this same list, so
     * changes made through it change the feature.
     */
    @Nullable
    @SerializedName(FEATURE_KEY_CONDITIONAL_FEATURES)
    private ArrayList<String> mConditionalFeatures;

    // GETTER - SETTER ------------------------------------------------------------------------------

    @FormFeatureType
    public String getType() {
        return mType;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setType(@FormFeatureType String pType) {
        mType = pType;
    }

    public String getName() {
        return mName;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setName(String pName) {
        mName = pName;
    }

    @Nullable
    public List<String> getConditionalFeatures() {
        return mConditionalFeatures;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setConditionalFeatures(@Nullable ArrayList<String> pConditionalFeatures) {
        mConditionalFeatures = pConditionalFeatures;
    }

    // CONSTRUCTORS ---------------------------------------------------------------------------------

    public FormFeature() {
        /* no-op */
    }

    // Parcelable implementation

    protected FormFeature(Parcel pIn) {
        // This order must match writeToParcel; a null list is written as -1 by writeStringList and
        // read back as null here.
        mType = pIn.readString();
        mName = pIn.readString();
        mConditionalFeatures = pIn.createStringArrayList();
    }

    /**
     * Also used by Form and LbcFormsResponse to rebuild features from typed lists.
     */
    public static final Creator<FormFeature> CREATOR = new Creator<FormFeature>() {
        @Override
        public FormFeature createFromParcel(Parcel in) {
            return new FormFeature(in);
        }

        @Override
        public FormFeature[] newArray(int size) {
            return new FormFeature[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        dest.writeString(mName);
        dest.writeStringList(mConditionalFeatures);
    }
}
