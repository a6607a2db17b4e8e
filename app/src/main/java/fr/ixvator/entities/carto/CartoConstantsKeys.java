/*
 * Groups the string keys used by the maps-related code, naming geocode and reverse geocode
 * requests, coordinates, address parts, shape data and status.
 */
package fr.ixvator.entities.carto;

/**
 * Keys used for maps services
 */
public class CartoConstantsKeys {

    public static final String EE = "ee";
    public static final String GEO_PROVIDER = "geo_provider";
    public static final String CARTO = "carto";

    public static final String GEO_SOURCE = "geo_source";
    public static final String COORDINATES = "coordinates";
    /**
     * The constant's name and its value differ: WKT holds "WKT_json", so match payload keys by the
     * value.
     */
    public static final String WKT = "WKT_json";
    public static final String GEOCODE = "geocode";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    public static final String REVERSE_GEOCODE = "reverse";
    public static final String REVERSE_SHAPE = "reverse_shape";
    public static final String STREET = "street";
    /**
     * This key is camel case while the other keys are lower case with underscores, so its exact
     * spelling matters when matching keys.
     */
    public static final String HOUSE_NUMBER = "houseNumber";
    public static final String ZIPCODE = "zipcode";
    public static final String CITY = "city";
    public static final String REGION = "region";
    public static final String DEPARTMENT = "department";
    public static final String SHAPE = "shape";
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String FULL_LOCATION_DATA = "full_location_data" ;

    /**
     * Private, so the class is never instantiated and only its static fields are used.
     */
    private CartoConstantsKeys() {
        // hidden ctor
    }
}
