/*
 * Mutable holder for the two strings returned for an ad insertion, an ad id and a uid, which can
 * be set one field at a time and passed through a Parcel. writeToParcel and the Parcel constructor
 * must keep the same order, ad id then uid, because the parcel stores the values by position only.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * It is composed of two parts: an adId and an uid.<br/>
 * This object is a {@link Parcelable} {@code fr.ixvator.entities.AdInsertionResponse}
 */

public class AdInsertionResponse implements Parcelable {
    private String mAdId;
    private String mUid;

    /**
     * Both ids stay null until the setters run; writeString accepts null, so an empty instance
     * still round-trips.
     */
    public AdInsertionResponse() {
    }

    public AdInsertionResponse(Parcel in) {
        // The read order mirrors writeToParcel; swapping these lines would silently exchange the
        // two ids.
        mAdId = in.readString();
        mUid = in.readString();
    }

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    public String getAdId() {
        return mAdId;
    }

    public void setAdId(String adId) {
        mAdId = adId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAdId);
        dest.writeString(mUid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AdInsertionResponse{" +
                "mAdId='" + mAdId + '\'' +
                ", mUid='" + mUid + '\'' +
                '}';
    }

    public static final Creator<AdInsertionResponse> CREATOR = new Creator<AdInsertionResponse>() {
        @Override
        public AdInsertionResponse createFromParcel(Parcel in) {
            return new AdInsertionResponse(in);
        }

        @Override
        public AdInsertionResponse[] newArray(int size) {
            return new AdInsertionResponse[size];
        }
    };
}
