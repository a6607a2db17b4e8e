/*
 * Models a JSON payload whose "regions" object holds criteria labels and a region list decoded by
 * a custom serializer.
 */
package fr.ixvator.repositories.regiondept.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegionDeptValue(
    @SerialName("regions")
    val regionsData: RegionsWrapper?
) {

    /**
     * Here only values is non-null; the three criteria strings may be null.
     */
    @Serializable
    data class RegionsWrapper(
        val criteriasHeader: String?,
        val criteriasName: String?,
        val criteriasType: String?,

        @Serializable(with = IndexedRegionsSerializer::class)
        val values: List<Region>
    )
}
