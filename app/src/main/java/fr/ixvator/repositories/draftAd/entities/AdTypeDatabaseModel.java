/*
 * Lists ad types. Each constant is written to and read from JSON by its own name through
 * SerializedName, while getValue returns a separate one-letter code.
 */
package fr.ixvator.repositories.draftAd.entities;

import com.google.gson.annotations.SerializedName;

public enum AdTypeDatabaseModel
{
    @SerializedName("OFFER")
    OFFER("s"),
    @SerializedName("APPLICATION")
    APPLICATION("k"),
    @SerializedName("LET")
    LET("u"),
    @SerializedName("RENT")
    RENT("h");

    private final String value;

    AdTypeDatabaseModel(final String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
