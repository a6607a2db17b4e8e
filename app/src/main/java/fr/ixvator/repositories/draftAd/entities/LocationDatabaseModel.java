/*
 * Groups an ad's location as region, department, zip code, scope and city, each a separately
 * settable field mapped by Gson. The class has no explicit constructor, so every field starts null
 * until Gson or a setter fills it. Nothing links the parts or checks that they agree.
 */
package fr.ixvator.repositories.draftAd.entities;

import com.google.gson.annotations.SerializedName;

public class LocationDatabaseModel
{
    /**
     * Stored on its own. The department below is not looked up in this region's department array,
     * so the two can disagree.
     */
    @SerializedName("region")
    private
    RegionDatabaseModel mRegionDatabaseModel;
    @SerializedName("department")
    private
    DepartmentDatabaseModel mDepartmentDatabaseModel;
    /**
     * This zip code is independent of the city's own zip code. Updating one leaves the other
     * unchanged.
     */
    @SerializedName("zipCode")
    private String mZipCode;
    @SerializedName("locationScope")
    private LocationScopeDatabaseModel mLocationScopeDatabaseModel;
    @SerializedName("city")
    private CityDatabaseModel mCityDatabaseModel;

    public RegionDatabaseModel getRegionDatabaseModel()
    {
        return mRegionDatabaseModel;
    }

    public void setRegionDatabaseModel(final RegionDatabaseModel regionDatabaseModel)
    {
        mRegionDatabaseModel = regionDatabaseModel;
    }

    public DepartmentDatabaseModel getDepartmentDatabaseModel()
    {
        return mDepartmentDatabaseModel;
    }

    public void setDepartmentDatabaseModel(final DepartmentDatabaseModel departmentDatabaseModel)
    {
        mDepartmentDatabaseModel = departmentDatabaseModel;
    }

    public String getZipCode()
    {
        return mZipCode;
    }

    public void setZipCode(final String zipCode)
    {
        mZipCode = zipCode;
    }

    /**
     * The accessors are named getLocationScope and setLocationScope, while the field and JSON key
     * are mLocationScopeDatabaseModel and "locationScope".
     */
    public LocationScopeDatabaseModel getLocationScope()
    {
        return mLocationScopeDatabaseModel;
    }

    public void setLocationScope(final LocationScopeDatabaseModel locationScopeDatabaseModel)
    {
        mLocationScopeDatabaseModel = locationScopeDatabaseModel;
    }

    public CityDatabaseModel getCityDatabaseModel()
    {
        return mCityDatabaseModel;
    }

    public void setCityDatabaseModel(final CityDatabaseModel cityDatabaseModel)
    {
        mCityDatabaseModel = cityDatabaseModel;
    }
    /// </GETTER & SETTER>
}
