/*
 * Holds a location filter made of an optional region, department, zip code, scope and city, any of
 * which may be null. It can be copied, tested for emptiness, compared with another Location by
 * department or by scope, and sent through a Parcel. writeToParcel and the protected Parcel
 * constructor, reached through CREATOR, must handle the five fields in the same order: region,
 * department, zip code, scope, city.
 */
package fr.ixvator.core.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.core.references.City;
import fr.ixvator.core.references.Department;
import fr.ixvator.core.references.Region;

public class Location implements Parcelable {

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @SerializedName("region")
    private Region mRegion;

    @SerializedName("department")
    private Department mDepartment;

    @SerializedName("zipCode")
    private String mZipCode;

    @SerializedName("locationScope")
    private LocationScope mLocationScope;

    @SerializedName("city")
    private City mCity;

    public Location() {

    }

    /**
     * Leaves the city null; callers set it afterwards with setCity when needed.
     */
    public Location(@Nullable Region region, @Nullable Department department,
                    @Nullable String zipCode, @Nullable LocationScope locationScope) {
        this.mRegion = region;
        this.mDepartment = department;
        this.mZipCode = zipCode;
        this.mLocationScope = locationScope;
    }

    /**
     * Copy constructor
     */
    public Location(@NonNull Location location) {
        // Region, department and city are rebuilt through their own copy constructors, so the new
        // Location does not share those objects with the source. The zip code and scope are
        // shared, being a String and an enum.
        mRegion = location.getRegion() != null ? new Region(location.getRegion()) : null;
        mDepartment = location.getDepartment() != null ? new Department(location.getDepartment())
                : null;
        mZipCode = location.getZipCode();
        mLocationScope = location.getLocationScope();
        mCity = location.getCity() != null ? new City(location.getCity()) : null;
    }

    @Nullable
    public Region getRegion() {
        return mRegion;
    }

    public void setRegion(Region region) {
        mRegion = region;
    }

    @Nullable
    public Department getDepartment() {
        return mDepartment;
    }

    public void setDepartment(Department department) {
        mDepartment = department;
    }

    @Nullable
    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        this.mZipCode = zipCode;
    }

    @Nullable
    public LocationScope getLocationScope() {
        return mLocationScope;
    }

    public void setLocationScope(LocationScope locationScope) {
        mLocationScope = locationScope;
    }

    @Nullable
    public City getCity() {
        return mCity;
    }

    public void setCity(City city) {
        mCity = city;
    }

    @Override
    public String toString() {
        return "Location{" +
                "mRegion=" + mRegion +
                ", mDepartment=" + mDepartment +
                ", mZipCode='" + mZipCode + '\'' +
                ", mLocationScope=" + mLocationScope +
                ", mCity=" + mCity +
                '}';
    }

    /**
     * A region without an id counts as absent, while every other field counts as set whenever it
     * is non-null. So a Location holding only a region with a null id is empty.
     */
    public boolean isEmpty() {
        return (mRegion == null || mRegion.getId() == null)
                && mDepartment == null
                && mZipCode == null
                && mLocationScope == null
                && mCity == null;
    }

    public boolean hasSameDepartment(Location location) {
        if (location == null || mDepartment == null) {
            return false;
        }

        Department departmentFilter = location.getDepartment();
        if (departmentFilter == null) {
            return false;
        }

        // Ids are compared ignoring case, so 2a and 2A match.
        return mDepartment.getId().equalsIgnoreCase(departmentFilter.getId());
    }

    public boolean hasSameLocationScope(Location location) {
        // False whenever either side is missing, so two Locations that both lack a scope are not
        // considered to have the same scope.
        if (location == null || mLocationScope == null) {
            return false;
        }

        return mLocationScope.equals(location.getLocationScope());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mRegion, flags);
        dest.writeParcelable(mDepartment, flags);
        dest.writeString(mZipCode);
        // A null scope is written as -1, since an ordinal is never negative; the Parcel
        // constructor turns -1 back into null.
        dest.writeInt(mLocationScope == null ? -1 : mLocationScope.ordinal());
        dest.writeParcelable(mCity, flags);
    }

    protected Location(Parcel in) {
        mRegion = in.readParcelable(Region.class.getClassLoader());
        mDepartment = in.readParcelable(Department.class.getClassLoader());
        mZipCode = in.readString();

        final int tmpMLocationScope = in.readInt();
        // Any value other than -1 is read as an index into LocationScope.values(), so it relies on
        // the constant order used when it was written.
        mLocationScope = tmpMLocationScope == -1 ? null : LocationScope.values()[tmpMLocationScope];

        mCity = in.readParcelable(City.class.getClassLoader());
    }
}
