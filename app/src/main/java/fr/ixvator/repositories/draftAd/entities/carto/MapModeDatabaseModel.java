/*
 * Two map display modes, serialized by Gson as "PIN" or "POLYGON", with getValue giving "pin" or
 * "polygon".
 */
package fr.ixvator.repositories.draftAd.entities.carto;

import com.google.gson.annotations.SerializedName;

public enum MapModeDatabaseModel {

    @SerializedName("PIN")
    PIN("pin"),

    @SerializedName("POLYGON")
    POLYGON("polygon");

    private final String value;

    MapModeDatabaseModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
