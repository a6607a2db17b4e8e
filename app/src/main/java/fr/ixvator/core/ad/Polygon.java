/*
 * Holds an ordered list of map points and carries it through a Parcel as a typed list, so the
 * Parcel constructor reads exactly what writeToParcel writes.
 */
package fr.ixvator.core.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * One ring of a WKTPolygon: its points (lat, lng) in order. Written from its callers
 * (JsonUtils.createsCoordinates, CartoUtils.drawPolygon, WKTPolygon's parcel list).
 */
@Deprecated
public class Polygon implements Parcelable {

    public static final Creator<Polygon> CREATOR = new Creator<Polygon>() {
        @Override
        public Polygon createFromParcel(Parcel in) {
            return new Polygon(in);
        }

        @Override
        public Polygon[] newArray(int size) {
            return new Polygon[size];
        }
    };

    /**
     * Null until setCoords is called or a parcel is read; setCoords keeps the given list itself,
     * not a copy.
     */
    private List<LatLng> mCoords;

    public Polygon() {
    }

    public Polygon(Parcel in) {
        // A null list written by writeToParcel comes back as null here.
        mCoords = in.createTypedArrayList(LatLng.CREATOR);
    }

    public List<LatLng> getCoords() {
        return mCoords;
    }

    public void setCoords(List<LatLng> coords) {
        this.mCoords = coords;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mCoords);
    }
}
