/*
 * Builds a search Location from an optional postal address: its region code selects a region from
 * the given list, which is converted to the legacy type, and its department code is looked up
 * inside that region, with fallback values whenever a lookup yields null.
 */
package fr.ixvator.libraries.logineventmanager.blockingoperationmanager.locationmanager

import fr.ixvator.core.account.PostalAddress
import fr.ixvator.core.references.Department as LegacyDepartment
import fr.ixvator.core.references.Region as LegacyRegion
import fr.ixvator.core.search.Location
import fr.ixvator.usecases.regiondept.extension.getRegionById
import fr.ixvator.usecases.regiondept.mapper.toLegacyRegion
import fr.ixvator.usecases.regiondept.model.Region

import javax.inject.Inject

class LocationManagerImpl @Inject constructor() : LocationManager {

    override fun buildLocationFromRegions(postalAddress: PostalAddress?, regions: List<Region>): Location {
        val zipCode = postalAddress?.zipCode.orEmpty()
        val regionId = postalAddress?.regionCode?.toString().orEmpty()
        val departmentId = postalAddress?.dptCode?.toString().orEmpty()
        // A region code such as 12 reaches getRegionById as the string 12; a null address or null
        // code passes an empty string instead.
        val region = regions.getRegionById(regionId)
            ?.toLegacyRegion() ?: LegacyRegion("", "", "")
        val department = region.getDepartmentByAdInsertionId(departmentId)
            ?: LegacyDepartment("0", "", "")

        return Location(
            region = region,
            department = department,
            zipcode = zipCode,
            city = null
        )
    }
}
