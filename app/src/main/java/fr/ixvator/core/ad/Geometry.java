/*
 * Holds a polygon kind, a list of WKTPolygon shapes and an optional Android Address, and moves all
 * three across a Parcel. writeToParcel and the Parcel constructor handle the fields in one fixed
 * order: type, then list, then address. Any field added to one must be added to the other at the
 * same position.
 */
package fr.ixvator.core.ad;

import android.location.Address;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Geometry implements Parcelable {

    public static final Creator<Geometry> CREATOR = new Creator<Geometry>() {
        @Override
        public Geometry createFromParcel(Parcel in) {
            return new Geometry(in);
        }

        @Override
        public Geometry[] newArray(int size) {
            return new Geometry[size];
        }
    };

    private PolygonType mPolygonType;
    /**
     * Stored by reference: the two-argument constructor and setPolygons keep the caller's list
     * itself, so later changes to that list show up here.
     */
    private List<WKTPolygon> mWKTPolygons;

    /**
     * Used to carry user input information about Address
     */
    private Address mAddress = null;

    public Geometry() {
    }

    public Geometry(Parcel in) {
        mPolygonType = in.readParcelable(PolygonType.class.getClassLoader());
        // A fresh ArrayList is needed because readList appends into an existing list rather than
        // creating one.
        mWKTPolygons = new ArrayList<>();
        in.readList(mWKTPolygons, WKTPolygon.class.getClassLoader());
        mAddress = in.readParcelable(Address.class.getClassLoader());
    }

    public Geometry(PolygonType polygonType,
                    List<WKTPolygon> polygons) {
        this.mPolygonType = polygonType;
        this.mWKTPolygons = polygons;
    }

    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(Address address) {
        this.mAddress = address;
    }

    public void setPolygonType(PolygonType polygonType) {
        this.mPolygonType = polygonType;
    }

    public void setPolygons(List<WKTPolygon> polygons) {
        this.mWKTPolygons = polygons;
    }

    public PolygonType getPolygonType() {
        return mPolygonType;
    }

    public List<WKTPolygon> getWKTPolygons() {
        return mWKTPolygons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mPolygonType, 0);
        dest.writeList(mWKTPolygons);
        dest.writeParcelable(mAddress, 0);
    }
}
