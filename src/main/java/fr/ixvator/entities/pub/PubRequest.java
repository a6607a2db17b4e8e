/*
 * A mutable Parcelable describing an ad request: its position, an int index, search criteria, a
 * type string, a tablet flag and a category. PubRequestBuilder fills it through the setters. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package fr.ixvator.entities.pub;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.entities.Category;
import fr.ixvator.entities.search.SearchCriteria;

public class PubRequest implements Parcelable {

    private PubPosition pubPosition;
    private int index;
    private SearchCriteria searchCriteria;
    private String mPubType;
    private boolean tablet;
    private Category mCategory;


    /**
     * Leaves every field at its Java default (null, 0 or false) until the setters run.
     */
    public PubRequest() {
    }


    /**
     * The read order mirrors writeToParcel: position, index, criteria, type, tablet flag,
     * category.
     */
    public PubRequest(Parcel source) {
        pubPosition = source.readParcelable(PubPosition.class.getClassLoader());
        index = source.readInt();
        searchCriteria = source.readParcelable(SearchCriteria.class.getClassLoader());
        mPubType = source.readString();
        // The tablet flag is decoded from an int: 1 means true, and any other value means false.
        tablet = source.readInt() == 1;
        mCategory = source.readParcelable(Category.class.getClassLoader());
    }


    public PubPosition getPubPosition() {
        return pubPosition;
    }

    public void setPubPosition(PubPosition pubPosition) {
        this.pubPosition = pubPosition;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(SearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getPubType() {
        return mPubType;
    }

    public void setPubType(String pubType) {
        mPubType = pubType;
    }

    public boolean isTablet() {
        return tablet;
    }

    public void setTablet(boolean tablet) {
        this.tablet = tablet;
    }

    public Category getCategory() {
        return mCategory;
    }

    public void setCategory(Category category) {
        mCategory = category;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested Parcelables are written with flags 0, and each uses its own CREATOR when read
        // back.
        dest.writeParcelable(pubPosition, 0);
        dest.writeInt(index);
        dest.writeParcelable(searchCriteria, 0);
        dest.writeString(mPubType);
        // Parcel has no single boolean write here, so the flag is stored as 1 or 0 and read back
        // by comparing with 1.
        dest.writeInt(tablet ? 1 : 0);
        dest.writeParcelable(mCategory, 0);
    }

    @Override
    public String toString() {
        return "PubRequest{" +
                ", pubPosition=" + pubPosition +
                ", index=" + index +
                ", searchCriteria=" + searchCriteria +
                ", mPubType='" + mPubType + '\'' +
                ", tablet=" + tablet +
                ", mCategory=" + mCategory +
                '}';
    }



    public static final Parcelable.Creator<PubRequest> CREATOR = new Parcelable.Creator<PubRequest>() {
        public PubRequest createFromParcel(Parcel source) {
            return new PubRequest(source);
        }

        public PubRequest[] newArray(int size) {
            return new PubRequest[size];
        }
    };
}
