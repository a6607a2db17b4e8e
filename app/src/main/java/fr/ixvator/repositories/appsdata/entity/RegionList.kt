/*
 * Wraps the nullable list of RegionData entries read from the key regions.
 */
package fr.ixvator.repositories.appsdata.entity

data class RegionList(
    val regions: List<RegionData>?
)
