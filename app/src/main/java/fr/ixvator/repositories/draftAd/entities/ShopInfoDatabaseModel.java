/*
 * Holds shop details: store id, region id, thumbnail URL and expiration date, plus the id kept by
 * the parent class. Since the class declares no constructor, its implicit one calls the parent's
 * no-argument constructor. Gson sets the fields, and the setters can replace them.
 */
package fr.ixvator.repositories.draftAd.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ShopInfoDatabaseModel extends IdentifiedEntityDatabaseModel
{
    @SerializedName("storeId")
    private String mStoreId;
    /**
     * Holds only the region's id string. It is not a RegionDatabaseModel.
     */
    @SerializedName("regionId")
    private String mRegionId;
    @SerializedName("thumbUrl")
    private String mThumbUrl;
    /**
     * A java.util.Date, so converting it to and from JSON depends on the date format of the Gson
     * instance in use.
     */
    @SerializedName("expirationDate")
    private Date   mExpirationDate;

    public String getStoreId()
    {
        return mStoreId;
    }

    public void setStoreId(final String storeId)
    {
        mStoreId = storeId;
    }

    public String getRegionId()
    {
        return mRegionId;
    }

    public void setRegionId(final String regionId)
    {
        mRegionId = regionId;
    }

    public Date getExpirationDate()
    {
        return mExpirationDate;
    }

    public String getThumbUrl()
    {
        return mThumbUrl;
    }

    public void setExpirationDate(final Date expirationDate)
    {
        mExpirationDate = expirationDate;
    }

    public void setThumbUrl(final String thumbUrl)
    {
        mThumbUrl = thumbUrl;
    }
}
