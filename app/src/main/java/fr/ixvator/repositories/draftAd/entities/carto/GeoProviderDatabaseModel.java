/*
 * Lists the location providers a stored geo value can name. Gson reads and writes each constant by
 * its uppercase @SerializedName, so iOS appears as "IOS", while getValue gives a separate
 * lowercase string.
 */
package fr.ixvator.repositories.draftAd.entities.carto;

import com.google.gson.annotations.SerializedName;

public enum GeoProviderDatabaseModel {

    @SerializedName("ANDROID")
    ANDROID("android"),

    @SerializedName("LBC")
    LBC("lbc"),

    @SerializedName("HERE")
    HERE("here"),

    @SerializedName("IOS")
    iOS("ios"),

    @SerializedName("ZSEARCH")
    ZSEARCH("zsearch"),

    @SerializedName("DEVICE")
    DEVICE("device");

    private final String value;

    GeoProviderDatabaseModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
