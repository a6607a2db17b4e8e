/*
 * Parcelable container for a feature's possible values, read from JSON with a "type" of "simple"
 * or "grouped" and two optional lists. The type tells which list is expected to hold data.
 * simpleData is a flat list of FeatureValue, and groupedData is a list of GroupedData, each with
 * its own header. The getters do not enforce this: when asked for the other list they log an info
 * message and still return whatever the field holds.
 */
package fr.ixvator.repositories.forms.entities.conf;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.common.logging.LBCLogger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@SuppressWarnings("unused")
public class FeatureValues implements Parcelable {

    public static final String VALUE_TYPE_SIMPLE = "simple";
    public static final String VALUE_TYPE_GROUPED = "grouped";

    @StringDef({VALUE_TYPE_SIMPLE, VALUE_TYPE_GROUPED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ValueType {
    }

    @SuppressWarnings({"PMD.AvoidStringBufferField", "FieldCanBeLocal"})
    @SerializedName("type")
    @ValueType
    private String mType;

    @SerializedName("groupedData")
    @Nullable
    private List<GroupedData> mGroupedData;

    @SerializedName("simpleData")
    @Nullable
    private List<FeatureValue> mSimpleData;

    public FeatureValues() {
    }

    /**
     * Fields are read in the order type, grouped list, simple list, matching writeToParcel; a list
     * written as null comes back null, not empty.
     */
    protected FeatureValues(final Parcel pIn) {
        mType = pIn.readString();
        mGroupedData = pIn.createTypedArrayList(GroupedData.CREATOR);
        mSimpleData = pIn.createTypedArrayList(FeatureValue.CREATOR);
    }

    public String getType() {
        return mType;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setType(@ValueType final String pType) {
        mType = pType;
    }

    @Nullable
    public List<GroupedData> getGroupedData() {
        // equals is called on mType, so the type has to be set before either list getter is used.
        // With type "simple", this getter logs a message and then returns mGroupedData as it is.
        if (mType.equals(VALUE_TYPE_SIMPLE)) {
            LBCLogger.i("groupedData is null when type == simple");
        }
        return mGroupedData;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setGroupedData(final List<GroupedData> pGroupedData) {
        mGroupedData = pGroupedData;
    }

    @Nullable
    public List<FeatureValue> getSimpleData() {
        if (mType.equals(VALUE_TYPE_GROUPED)) {
            LBCLogger.i("simpleData is null when type == grouped");
        }
        return mSimpleData;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setSimpleData(final List<FeatureValue> pSimpleData) {
        mSimpleData = pSimpleData;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        pDest.writeString(mType);
        // writeTypedList accepts a null list and marks it, so the Parcel constructor restores
        // null.
        pDest.writeTypedList(mGroupedData);
        pDest.writeTypedList(mSimpleData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeatureValues> CREATOR = new Creator<FeatureValues>() {
        @Override
        public FeatureValues createFromParcel(final Parcel in) {
            return new FeatureValues(in);
        }

        @Override
        public FeatureValues[] newArray(final int size) {
            return new FeatureValues[size];
        }
    };

}
