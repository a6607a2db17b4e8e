/*
 * Pairs a region identifier with its nullable Region record.
 */
package fr.ixvator.repositories.appsdata.entity

data class RegionData(
    val regionId: String?,
    val region: Region?
)
