/*
 * Exposes a deserialized locations block as a payload, giving the repository its checksum and
 * region list, each null when missing.
 */
package fr.ixvator.repositories.regiondept.entity

import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import kotlinx.serialization.Serializable

@Serializable
data class RawRegionDept(
    val locations: RegionDeptData? = null,
) : AppsDataRepositoryImpl.Payload<List<Region>> {

    override fun checksum(): String? = locations?.checksum

    /**
     * A null at any level of this chain yields null.
     */
    override fun value(): List<Region>? = locations?.value?.regionsData?.values

    @Serializable
    data class RegionDeptData(
        val checksum: String? = null,
        val value: RegionDeptValue? = null,
    )
}
