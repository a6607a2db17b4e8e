/*
 * Maps the JSON "values" array to a nullable list of sector activities.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

import fr.ixvator.repositories.references.entities.SectorActivity

data class ActivitySector(
    @SerializedName("values")
    val sectorActivities: List<SectorActivity>?
)
