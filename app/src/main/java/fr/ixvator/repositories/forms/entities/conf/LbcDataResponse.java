/*
 * Parcelable root of a configuration response, filled by Gson from the keys "regions",
 * "categories" and "features". It holds a list of regions, a list of categories and a map of
 * features keyed by string. The two lists use typed-list Parcel calls, while the feature map is
 * written as a count followed by key and Feature pairs. Reading and writing must follow the same
 * order: regions, categories, then the map.
 */
package fr.ixvator.repositories.forms.entities.conf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.repositories.categories.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LbcDataResponse implements Parcelable {

    @SerializedName("regions")
    private ArrayList<Region> mRegions;

    @SerializedName("categories")
    private ArrayList<Category> mCategories;

    @SerializedName("features")
    private Map<String, Feature> mFeatures;

    public LbcDataResponse() {}

    protected LbcDataResponse(Parcel pParcel) {
        mRegions = pParcel.createTypedArrayList(Region.CREATOR);
        mCategories = pParcel.createTypedArrayList(Category.CREATOR);
        // Reads the count written by writeToParcel, then that many key and value pairs; a count of
        // 2 reads "k1", a Feature, "k2", a Feature.
        int mapSize = pParcel.readInt();
        mFeatures = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = pParcel.readString();
            Feature value = pParcel.readParcelable(Feature.class.getClassLoader());
            mFeatures.put(key, value);
        }
    }

    @Override
    public void writeToParcel(Parcel pDest, int flags) {
        pDest.writeTypedList(mRegions);
        pDest.writeTypedList(mCategories);
        // A null map is written as a count of 0, so it reads back as an empty HashMap rather than
        // null. The early return drops nothing because the map is the last item written.
        if (mFeatures == null) {
            pDest.writeInt(0);
            return;
        }
        pDest.writeInt(mFeatures.size());
        // Entry order follows the map's own iteration order; the reader puts each pair into a
        // HashMap, so that order is not kept.
        for (Map.Entry<String, Feature> entry : mFeatures.entrySet()) {
            pDest.writeString(entry.getKey());
            pDest.writeParcelable(entry.getValue(), flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LbcDataResponse> CREATOR = new Creator<LbcDataResponse>() {
        @Override
        public LbcDataResponse createFromParcel(final Parcel pParcel) {
            return new LbcDataResponse(pParcel);
        }

        @Override
        public LbcDataResponse[] newArray(final int size) {
            return new LbcDataResponse[size];
        }
    };

    public ArrayList<Region> getRegions() {
        return mRegions;
    }

    public ArrayList<Category> getCategories() {
        return mCategories;
    }

    public Map<String, Feature> getFeatures() {
        return mFeatures;
    }

    public void setRegions(final ArrayList<Region> pRegions) {
        mRegions = pRegions;
    }

    public void setCategories(final ArrayList<Category> pCategories) {
        mCategories = pCategories;
    }

    public void setFeatures(final Map<String, Feature> pFeatures) {
        mFeatures = pFeatures;
    }

    @Override
    public String toString() {

        return "LbcDataResponse{"
                + ", mRegions=" + mRegions
                + ", mCategories=" + mCategories
                + ", mFeatures=" + mFeatures
                + '}';
    }
}
