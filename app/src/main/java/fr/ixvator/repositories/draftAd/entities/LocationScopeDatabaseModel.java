/*
 * Lists the location scopes an ad can have, each written to and read from JSON by its own name.
 */
package fr.ixvator.repositories.draftAd.entities;

import com.google.gson.annotations.SerializedName;

public enum LocationScopeDatabaseModel
{
    @SerializedName("GLOBAL")
    GLOBAL,
    @SerializedName("REGION_NEIGHBORING")
    REGION_NEIGHBORING,
    @SerializedName("DEPARTMENT_NEIGHBORING")
    DEPARTMENT_NEIGHBORING,
    @SerializedName("SPECIFIC")
    SPECIFIC
}
