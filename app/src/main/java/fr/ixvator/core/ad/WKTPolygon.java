/*
 * Wraps a list of Polygon objects and sends it through a Parcel as one list, so a Geometry can
 * hold several of these, each grouping its own polygons.
 */
package fr.ixvator.core.ad;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class WKTPolygon implements Parcelable {

    public static final Creator<WKTPolygon> CREATOR = new Creator<WKTPolygon>() {
        @Override
        public WKTPolygon createFromParcel(Parcel in) {
            return new WKTPolygon(in);
        }

        @Override
        public WKTPolygon[] newArray(int size) {
            return new WKTPolygon[size];
        }
    };

    private List<Polygon> mPolygons;

    public WKTPolygon() {
    }

    public WKTPolygon(Parcel in) {
        // readList fills an existing list, so a new ArrayList is created first; the Polygon class
        // loader lets it rebuild the Polygon entries.
        mPolygons = new ArrayList<>();
        in.readList(mPolygons, Polygon.class.getClassLoader());
    }

    @NonNull
    public List<Polygon> getCoordinates() {
        return mPolygons;
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public void setCoordinates(@NonNull List<Polygon> coordinates) {
        this.mPolygons = coordinates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mPolygons);
    }
}
