package fr.ixvator.entities.carto;

/**
 * Coordinates of a geocoded address, with the provider and source the server names. Values are
 * kept as the strings the server sends.
 */
public class Geocode {

    private String mGeoProvider;
    private String mGeoSource;
    private String mLatitude;
    private String mLongitude;

    public Geocode() {}

    public void setGeoProvider(String geoProvider) {
        mGeoProvider = geoProvider;
    }

    public void setGeoSource(String geoSource) {
        mGeoSource = geoSource;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String latitude) {
        mLatitude = latitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public void setLongitude(String longitude) {
        mLongitude = longitude;
    }
}
