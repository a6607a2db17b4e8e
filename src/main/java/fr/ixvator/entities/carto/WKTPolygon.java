/*
 * Wraps a list of Polygon objects that is parceled as a whole with writeList and rebuilt with
 * readList. The no-argument constructor leaves the list null until setCoordinates runs.
 * getCoordinates and setCoordinates read and replace that polygon list.
 */
package fr.ixvator.entities.carto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WKTPolygon implements Parcelable {

  private List<Polygon> mPolygons;

  public WKTPolygon() {}

  public WKTPolygon(Parcel source) {
    List<Polygon> polygons = new ArrayList<>();
    // Polygon's class loader lets readList recreate each element that writeList wrote.
    source.readList(polygons, Polygon.class.getClassLoader());
    mPolygons = polygons;
  }

  public List<Polygon> getCoordinates() {
    return mPolygons;
  }

  public void setCoordinates(List<Polygon> mCoordinates) {
    this.mPolygons = mCoordinates;
  }

  public static final Parcelable.Creator<WKTPolygon> CREATOR = new Parcelable.Creator<WKTPolygon>() {
    @Override
    public WKTPolygon createFromParcel(Parcel source) {
      return new WKTPolygon(source);
    }

    @Override
    public WKTPolygon[] newArray(int size) {
      return new WKTPolygon[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(mPolygons);
  }
}
