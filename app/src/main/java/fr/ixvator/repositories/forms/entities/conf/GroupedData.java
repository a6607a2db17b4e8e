/*
 * Parcelable group of FeatureValue entries under an optional header, read from the JSON keys
 * "header" and "list". The Parcel constructor reads the header and then the list, matching
 * writeToParcel; a null header or list survives the round trip as null.
 */
package fr.ixvator.repositories.forms.entities.conf;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class GroupedData implements Parcelable {

    @SerializedName("header")
    @Nullable
    private String mHeader;

    @SerializedName("list")
    private List<FeatureValue> mList;

    public GroupedData() {
    }

    protected GroupedData(final Parcel pIn) {
        mHeader = pIn.readString();
        // Each element is rebuilt through FeatureValue.CREATOR, so FeatureValue's own parcel
        // layout must stay in step with this list.
        mList = pIn.createTypedArrayList(FeatureValue.CREATOR);
    }

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    /**
     * Both setters are marked test-only, so lint flags any call from other code.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setHeader(final String pHeader) {
        mHeader = pHeader;
    }

    public List<FeatureValue> getList() {
        return mList;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setList(final List<FeatureValue> pList) {
        mList = pList;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        pDest.writeString(mHeader);
        pDest.writeTypedList(mList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupedData> CREATOR = new Creator<GroupedData>() {
        @Override
        public GroupedData createFromParcel(final Parcel in) {
            return new GroupedData(in);
        }

        @Override
        public GroupedData[] newArray(final int size) {
            return new GroupedData[size];
        }
    };
}
