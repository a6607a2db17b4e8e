package fr.ixvator.usecases.regiondept.extension

import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import fr.ixvator.usecases.regiondept.model.Region as UseCaseRegion

/**
 * The region whose deeplink slug is [regionDeeplink], or null when none has it.
 */
fun List<UseCaseRegion>.getRegionByUrlValue(regionDeeplink: String?): UseCaseRegion? =
    find { region -> region.deeplink == regionDeeplink }

/**
 * The legacy region whose channel is [regionChannel], or null when none has it.
 */
fun List<Region>.getLegacyRegionByUrlValue(regionChannel: String?): Region? =
    find { region -> region.channel == regionChannel }

fun List<Region>.getLegacyRegionById(regionId: String?): Region? =
    find { region -> region.id == regionId }

/**
 * The legacy department with [departmentId], paired with the id of the region that holds it.
 */
fun List<Region>.findLegacyDepartmentById(departmentId: String?): Pair<Department, String>? =
    firstNotNullOfOrNull { region -> region.getDepartmentById(departmentId)?.let { it to region.id } }
