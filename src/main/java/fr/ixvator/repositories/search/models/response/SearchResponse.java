/*
 * Top-level result of a search call as Gson parses it. It holds the main list of ads, a second
 * list read from ads_alu and exposed as featured ads, a pivot string and three counts. Unlike the
 * nested models it does not implement Parcelable, so it cannot itself be written into a Parcel.
 * The setters are for tests only.
 */
package fr.ixvator.repositories.search.models.response;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no explicit constructor, so Gson and tests use the implicit no-argument one. Both lists
 * start as null.
 */
public class SearchResponse {
    @SerializedName("ads")
    private List<ApiAd> mApiAds;
    @SerializedName("ads_alu")
    private List<ApiAd> mFeaturedAds;
    /**
     * Kept as an opaque string; nothing in this class interprets it.
     */
    @SerializedName("pivot")
    private String mPivot;
    /**
     * The three totals are stored separately. Nothing checks that total equals private plus pro,
     * so values such as 10, 6 and 3 are all accepted as received.
     */
    @SerializedName("total")
    private int mTotal;
    @SerializedName("total_private")
    private int mTotalPrivate;
    @SerializedName("total_pro")
    private int mTotalPro;

    /**
     * Returns null when the response had no ads key.
     */
    public List<ApiAd> getApiAds() {
        return mApiAds;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setApiAds(List<ApiAd> adsList) {
        mApiAds = adsList;
    }

    public String getPivot() {
        return mPivot;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setPivot(String pivot) {
        mPivot = pivot;
    }

    public int getTotal() {
        return mTotal;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setTotal(int total) {
        mTotal = total;
    }

    public int getTotalPro() {
        return mTotalPro;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setTotalPro(int totalPro) {
        mTotalPro = totalPro;
    }

    public int getTotalPrivate() {
        return mTotalPrivate;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setTotalPrivate(int totalPrivate) {
        mTotalPrivate = totalPrivate;
    }

    public List<ApiAd> getFeaturedAds() {
        return mFeaturedAds;
    }

    /**
     * The setter name follows the JSON key ads_alu, while the getter uses the featured-ads name.
     * Both read or write mFeaturedAds.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setAdsAlu(List<ApiAd> Ads_alu) {
        this.mFeaturedAds = Ads_alu;
    }

    @Override
    public String toString() {
        return "SearchResponse{" +
                "mApiAds=" + mApiAds +
                ", mFeaturedAds=" + mFeaturedAds +
                ", mPivot='" + mPivot + '\'' +
                ", mTotal=" + mTotal +
                ", mTotalPro=" + mTotalPro +
                ", mTotalPrivate=" + mTotalPrivate +
                '}';
    }
}
