/*
 * Holds one region's record as read by Gson. Every field is nullable, so any key missing from the
 * JSON arrives as null.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

/**
 * Neighbouring regions and reverse-geocoding entries are plain strings, while departments hold
 * nested Departement objects.
 */
data class Region(
    @SerializedName("regionChannel")
    val regionChannel: String?,

    @SerializedName("regionId")
    val regionId: String?,

    @SerializedName("regionLabel")
    val regionLabel: String?,

    @SerializedName("departments")
    val departments: List<Departement>?,

    @SerializedName("nearRegions")
    val nearRegions: List<String>?,

    @SerializedName("reverseGeoDptArray")
    val reverseGeoDptArray: List<String>?
)
