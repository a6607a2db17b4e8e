/*
 * Holds a sector activity; the friendly_name key fills friendlyName, while id and name match
 * directly.
 */
package fr.ixvator.repositories.references.entities

import com.google.gson.annotations.SerializedName

data class SectorActivity(
    val id: Int,
    val name: String,
    @SerializedName("friendly_name")
    val friendlyName: String
)
