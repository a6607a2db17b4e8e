/*
 * Groups the image data of one result: a thumbnail URL, two lists of URLs and a count. Gson reads
 * them from small_url, urls, urls_large and nb_images, and the object passes on as a Parcelable.
 * The count is stored exactly as received, and nothing here checks it against the sizes of the
 * lists. The Parcel path writes a string, two string lists and an int, and the constructor reads
 * them back in the same order.
 */
package fr.ixvator.repositories.search.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Images implements Parcelable {

    @SerializedName("small_url")
    private String mThumbUrl;
    /**
     * Stays null when the urls key is absent. getUrls hands back this same list reference, not a
     * copy.
     */
    @SerializedName("urls")
    private List<String> mUrls;
    @SerializedName("urls_large")
    private List<String> mGalleryUrls;
    /**
     * Read from nb_images. A missing key leaves 0 even when the lists hold entries.
     */
    @SerializedName("nb_images")
    private int mImageCount;

    public Images() {
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setThumbUrl(String thumbUrl) {
        mThumbUrl = thumbUrl;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setGalleryUrls(List<String> galleryUrls) {
        mGalleryUrls = galleryUrls;
    }

    public List<String> getGalleryUrls() {
        return mGalleryUrls;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setUrls(List<String> urls) {
        mUrls = urls;
    }

    public int getImageCount() {
        return mImageCount;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setImageCount(int imageCount) {
        mImageCount = imageCount;
    }

    @Override
    public String toString() {
        return "Images{" +
                "mThumbUrl='" + mThumbUrl + '\'' +
                ", mUrls=" + mUrls +
                ", mGalleryUrls=" + mGalleryUrls +
                ", mImageCount=" + mImageCount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mThumbUrl);
        // writeStringList records a null list with a marker, so createStringArrayList gives back
        // null rather than an empty list.
        dest.writeStringList(mUrls);
        dest.writeStringList(mGalleryUrls);
        dest.writeInt(mImageCount);
    }

    protected Images(Parcel in) {
        mThumbUrl = in.readString();
        // Always rebuilds an ArrayList, whatever List type Gson or a test setter supplied.
        mUrls = in.createStringArrayList();
        mGalleryUrls = in.createStringArrayList();
        mImageCount = in.readInt();
    }

    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };
}
