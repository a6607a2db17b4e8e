/*
 * Describes a criteria block whose values field carries the region list. All four fields map to
 * the named JSON keys and may be null.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

data class RegionsData(
    @SerializedName("criteriasHeader")
    val criteriasHeader: String?,

    @SerializedName("criteriasName")
    val criteriasName: String?,

    @SerializedName("criteriasType")
    val criteriasType: String?,

    @SerializedName("values")
    val values: RegionList?
)
