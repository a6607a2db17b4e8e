/*
 * Holds an ad's fields as Gson reads them from API JSON, each mapped by @SerializedName, and lets
 * subclasses pass the ad between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order. mFeatured appears in neither, so it
 * is set only by app logic and comes back false after a parcel round trip. Each setter except
 * setFeatured is marked VisibleForTesting with NONE, so only tests are meant to call them.
 */
package fr.ixvator.repositories.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.core.search.OwnerResponse;
import fr.ixvator.repositories.search.models.response.ApiLocation;
import fr.ixvator.repositories.search.models.response.Attribute;
import fr.ixvator.repositories.search.models.response.Images;
import fr.ixvator.repositories.search.models.response.PricePeriod;

import java.util.Arrays;
import java.util.List;

/**
 * Base class for ads returned by the API.
 */
public abstract class AbstractApiAd implements Parcelable {

    @SerializedName("list_id")
    private String mListId;

    @SerializedName("category_id")
    private String mCategoryId;

    @SerializedName("category_name")
    private String mCategoryName;

    @SuppressWarnings({"WeakerAccess", "unused"}) // Used by Gson
    @SerializedName("index_date")
    private String mIndexDate;

    @SerializedName("expiration_date")
    private String mExpirationDate;

    @SerializedName("subject")
    private String mSubject;

    @SerializedName("body")
    private String mBody;

    @SerializedName("url")
    private String mUrl;

    @SuppressWarnings({"WeakerAccess", "unused"}) // Used by Gson
    @SerializedName("price")
    private int[] mPrice;

    /**
     * Stays false when "has_phone" is missing from the JSON.
     */
    @SuppressWarnings({"WeakerAccess", "unused"}) // Used by Gson
    @SerializedName("has_phone")
    private boolean mHasPhone;

    @SuppressWarnings({"WeakerAccess", "unused"}) // Used by Gson
    @SerializedName("ad_type")
    private String mAdType;

    @SuppressWarnings({"unused"}) // Used by Gson
    @SerializedName("images")
    private Images mImages;

    @SerializedName("owner")
    private OwnerResponse mOwner;

    @SuppressWarnings({"WeakerAccess", "unused"}) // Used by Gson
    @SerializedName("location")
    private ApiLocation mApiLocation;

    @SuppressWarnings({"WeakerAccess", "unused"}) // Used by Gson
    @SerializedName("attributes")
    private List<Attribute> mAttributes;

    @SuppressWarnings({"WeakerAccess", "unused"}) // Used by Gson
    @SerializedName("price_calendar")
    private List<PricePeriod> mPricePeriods;

    // Used to decorate an ad during logic traitment
    private boolean mFeatured = false;

    /**
     * Constructor for subclasses; every field keeps its default (null, or false for the booleans)
     * until Gson or a setter fills it.
     */
    protected AbstractApiAd() {

    }

    /**
     * @return the list_id
     */
    public String getListId() {
        return mListId;
    }

    @SuppressWarnings("StandardVariableNames")
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setListId(String list_id) {
        this.mListId = list_id;
    }

    /**
     * @return the category_id
     */
    public String getCategoryId() {
        return mCategoryId;
    }

    @SuppressWarnings("StandardVariableNames")
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setCategoryId(String category_id) {
        this.mCategoryId = category_id;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public String getIndexDate() {
        return mIndexDate;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setExpirationDate(String expirationDate) {
        mExpirationDate = expirationDate;
    }

    public String getExpirationDate() {
        return mExpirationDate;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setIndexDate(String indexDate) {
        mIndexDate = indexDate;
    }

    /**
     * @return Ad title string
     */
    public String getSubject() {
        return mSubject;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setSubject(String subject) {
        this.mSubject = subject;
    }

    /**
     * @return Description of ad
     */
    public String getBody() {
        return mBody;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setBody(String body) {
        this.mBody = body;
    }

    /**
     * @return The url web
     */
    public String getUrl() {
        return mUrl;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * @return The price
     */
    @Nullable
    public int[] getPrice() {
        // Returns the stored array itself, not a copy, so a caller that changes it changes this
        // ad.
        return mPrice;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setPrice(int[] price) {
        this.mPrice = price;
    }

    /**
     * @return To know if a phone number is present
     */
    public boolean hasPhone() {
        return mHasPhone;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setHasPhone(boolean hasPhone) {
        this.mHasPhone = hasPhone;
    }

    /**
     * @return The type of ad
     */
    public String getAdType() {
        return mAdType;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setAdType(String adType) {
        this.mAdType = adType;
    }

    /**
     * @return The images
     */
    public Images getImages() {
        return mImages;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setImages(Images images) {
        this.mImages = images;
    }

    public OwnerResponse getOwner() {
        return mOwner;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setOwner(OwnerResponse owner) {
        this.mOwner = owner;
    }

    public ApiLocation getLocation() {
        return mApiLocation;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setLocation(ApiLocation apiLocation) {
        mApiLocation = apiLocation;
    }

    public List<Attribute> getAttributes() {
        // Returns the live list held by the ad, or null when the JSON had no "attributes".
        return mAttributes;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setAttributes(List<Attribute> attributes) {
        mAttributes = attributes;
    }

    public List<PricePeriod> getPeriods() {
        return mPricePeriods;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setPeriods(List<PricePeriod> pricePeriods) {
        mPricePeriods = pricePeriods;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other makes every later value read from the wrong position.
     * mFeatured is not read, so it keeps its initial false.
     */
    protected AbstractApiAd(Parcel in) {
        mListId = in.readString();
        mCategoryId = in.readString();
        mCategoryName = in.readString();
        mIndexDate = in.readString();
        mExpirationDate = in.readString();
        mSubject = in.readString();
        mBody = in.readString();
        mUrl = in.readString();
        // createIntArray returns null when writeIntArray was given null, so a missing price
        // survives the round trip.
        mPrice = in.createIntArray();
        // The boolean travels as one byte: any non-zero value reads as true, matching the
        // 0x01/0x00 written below.
        mHasPhone = in.readByte() != 0x00;
        mAdType = in.readString();
        // Each nested Parcelable is read with its own class's loader so its CREATOR can be found;
        // a null written by writeParcelable comes back as null.
        mImages = in.readParcelable(Images.class.getClassLoader());
        mOwner = in.readParcelable(OwnerResponse.class.getClassLoader());
        mApiLocation = in.readParcelable(ApiLocation.class.getClassLoader());
        // The element type is not stored in the parcel, so the matching CREATOR must be passed
        // here; the result is a new list, or null if null was written.
        mAttributes = in.createTypedArrayList(Attribute.CREATOR);
        mPricePeriods = in.createTypedArrayList(PricePeriod.CREATOR);
    }

    public boolean isFeatured() {
        return mFeatured;
    }

    public void setFeatured(boolean featured) {
        mFeatured = featured;
    }

    @Override
    public String toString() {
        // mUrl comes before mBody here, the reverse of field order, and mPrice goes through
        // Arrays.toString because an array's own toString shows only its type and hash.
        return "ApiAd{" +
            "mListId='" + mListId + '\'' +
            ", mCategoryId='" + mCategoryId + '\'' +
            ", mCategoryName='" + mCategoryName + '\'' +
            ", mIndexDate='" + mIndexDate + '\'' +
            ", mExpirationDate='" + mExpirationDate + '\'' +
            ", mSubject='" + mSubject + '\'' +
            ", mUrl='" + mUrl + '\'' +
            ", mBody='" + mBody + '\'' +
            ", mPrice=" + Arrays.toString(mPrice) +
            ", mHasPhone=" + mHasPhone +
            ", mAdType='" + mAdType + '\'' +
            ", mImages=" + mImages +
            ", mOwner=" + mOwner +
            ", mApiLocation=" + mApiLocation +
            ", mAttributes=" + mAttributes +
            ", mPricePeriods=" + mPricePeriods +
            ", mFeatured=" + mFeatured +
            '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mListId);
        dest.writeString(mCategoryId);
        dest.writeString(mCategoryName);
        dest.writeString(mIndexDate);
        dest.writeString(mExpirationDate);
        dest.writeString(mSubject);
        dest.writeString(mBody);
        dest.writeString(mUrl);
        // A null array is written as a marker that createIntArray turns back into null.
        dest.writeIntArray(mPrice);
        dest.writeByte((byte) (mHasPhone ? 0x01 : 0x00));
        dest.writeString(mAdType);
        // flags are passed on so nested objects learn the same write context, such as a return
        // value.
        dest.writeParcelable(mImages, flags);
        dest.writeParcelable(mOwner, flags);
        dest.writeParcelable(mApiLocation, flags);
        // writeTypedList writes each element's own fields without its class name, which is why the
        // reader must supply Attribute.CREATOR and PricePeriod.CREATOR.
        dest.writeTypedList(mAttributes);
        dest.writeTypedList(mPricePeriods);
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the contents; nested objects are not consulted for
        // this value.
        return 0;
    }
}
