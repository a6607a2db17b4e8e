package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of an ad deposit: its image uri, its thumbnail uri, the id of its copy in the draft
 * and its picture id. Kept in the picture group's saved state, so it goes through a Parcel.
 */
public class PictureData implements Parcelable {
    public static final Creator<PictureData> CREATOR = new Creator<PictureData>() {
        @Override
        public PictureData createFromParcel(Parcel source) {
            return new PictureData(source);
        }

        @Override
        public PictureData[] newArray(int size) {
            return new PictureData[size];
        }
    };
    private String mUri;
    private String mThumbUri;
    private String mDraftImageId;
    private String mId;

    public PictureData(String uri, String thumbUri, String draftImageId, String id) {
        mUri = uri;
        mThumbUri = thumbUri;
        mDraftImageId = draftImageId;
        mId = id;
    }

    private PictureData(Parcel source) {
        mUri = source.readString();
        mThumbUri = source.readString();
        mDraftImageId = source.readString();
        mId = source.readString();
    }

    public String getUri() {
        return mUri;
    }

    public String getThumbUri() {
        return mThumbUri;
    }

    public String getDraftImageId() {
        return mDraftImageId;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUri);
        dest.writeString(mThumbUri);
        dest.writeString(mDraftImageId);
        dest.writeString(mId);
    }
}
