/*
 * Maps the "activity_sectors" JSON object to a payload whose checksum and sector list are read
 * through the Payload interface, with null wherever the JSON omits them.
 */
package fr.ixvator.repositories.activitysector.entities

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl

/**
 * This class RawActivitySector is the data class for retrieving the entities ActivitySectors.
 *
 * @see AppsDataRepositoryImpl.Payload
 */
data class RawActivitySector(
    @SerializedName("activity_sectors")
    val activitySectors: ActivitySectors?
) : AppsDataRepositoryImpl.Payload<List<ActivitySectorApiModel>> {
    data class ActivitySectors(
        @SerializedName("checksum")
        val checksum: String? = null,
        @SerializedName("value")
        val value: List<ActivitySectorApiModel>? = null
    )

    /**
     * Null both when the wrapper object is absent and when only its checksum is.
     */
    override fun checksum() = activitySectors?.checksum

    /**
     * Same null rule as the checksum.
     */
    override fun value() = activitySectors?.value
}
