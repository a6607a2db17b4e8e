/*
 * Lists the kinds of location source. Gson maps each constant to its uppercase @SerializedName,
 * and getValue returns the lowercase form, such as "zipcode" for ZIPCODE.
 */
package fr.ixvator.repositories.draftAd.entities.carto;

import com.google.gson.annotations.SerializedName;

public enum GeoSourceDatabaseModel {

    @SerializedName("ADDRESS")
    ADDRESS("address"),

    @SerializedName("USER")
    USER("user"),

    @SerializedName("CITY")
    CITY("city"),

    @SerializedName("ZIPCODE")
    ZIPCODE("zipcode"),

    @SerializedName("DEVICE")
    DEVICE("device");

    private final String value;

    GeoSourceDatabaseModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
