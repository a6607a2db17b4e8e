/*
 * Holds the criteria for listing the ads of one shop: a ShopInfo, an ad type and a sort type on
 * top of the base pagination fields. The parcel holds the base fields followed by shopInfo, adType
 * and sortType, and the Parcel constructor reads them back in that order. clone copies the
 * ShopInfo and shares adType and sortType with the original.
 */
package fr.ixvator.entities.search;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.entities.ShopInfo;
import fr.ixvator.core.references.OldAdType;

/**
 * Search criteria for Shop ads search
 */
public class ShopSearchCriteria extends SearchCriteria implements Parcelable, Cloneable {

    private ShopInfo shopInfo;
    private OldAdType   adType;
    private SortType sortType;

    public ShopSearchCriteria(int page, ShopInfo shopInfo, OldAdType adType, SortType sortType) {
        // Goes through the paging constructor, so the pivot starts at its fixed initial value.
        super(page);
        this.shopInfo = shopInfo;
        this.adType = adType;
        this.sortType = sortType;
    }

    ///////////////////////////////////////////////////////////////////////
    // Parcelable methods
    ///////////////////////////////////////////////////////////////////////

    protected ShopSearchCriteria(Parcel in) {
        // The base fields must be read first because writeToParcel writes them first.
        super(in);
        shopInfo = in.readParcelable(ShopInfo.class.getClassLoader());
        // These are read with readParcelable, so OldAdType and SortType must implement Parcelable.
        adType = in.readParcelable(OldAdType.class.getClassLoader());
        sortType = in.readParcelable(SortType.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The incoming flags are passed on to each nested parcelable, unlike the 0 used in the
        // sibling criteria classes.
        dest.writeParcelable(shopInfo, flags);
        dest.writeParcelable(adType, flags);
        dest.writeParcelable(sortType, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps unparcelling on this class so the shop fields are read back.
     */
    public static final Creator<ShopSearchCriteria> CREATOR = new Creator<ShopSearchCriteria>() {
        @Override
        public ShopSearchCriteria createFromParcel(Parcel in) {
            return new ShopSearchCriteria(in);
        }

        @Override
        public ShopSearchCriteria[] newArray(int size) {
            return new ShopSearchCriteria[size];
        }
    };

    ///////////////////////////////////////////////////////////////////////
    // Cloneable methods
    ///////////////////////////////////////////////////////////////////////

    public Object clone() {
        // Has no throws clause: a CloneNotSupportedException is printed and null is returned.
        ShopSearchCriteria shopSearchCriteria = null;
        try {
            shopSearchCriteria = (ShopSearchCriteria) super.clone();
            // Only the ShopInfo gets its own copy; adType and sortType come across unchanged from
            // the shallow super.clone, and a null ShopInfo stays null.
            shopSearchCriteria.setShopInfo(shopInfo != null ? (ShopInfo) shopInfo.clone() : null);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return shopSearchCriteria;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public OldAdType getAdType() {
        return adType;
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }
}
