/*
 * Maps the use case model Region and Department into core references types, pairing name with
 * label and deeplink with channel, as the legacy model mappers do.
 */
package fr.ixvator.usecases.regiondept.mapper

import fr.ixvator.core.references.Department as CoreDepartment
import fr.ixvator.core.references.Region as CoreRegion
import fr.ixvator.usecases.regiondept.model.Department
import fr.ixvator.usecases.regiondept.model.Region

/**
 * Keeps list size and order; an empty list returns an empty list.
 */
fun List<Region>.toLegacyRegions(): List<CoreRegion> {
    return map { it.toLegacyRegion() }
}

fun Region.toLegacyRegion(): CoreRegion {
    return CoreRegion(
        id = id,
        label = name,
        channel = deeplink,
        departments = departments.map { it.toLegacyDepartment() }.toTypedArray()
    )
}

fun Department.toLegacyDepartment(): CoreDepartment {
    return CoreDepartment(
        id = id,
        label = name,
        channel = deeplink
    )
}
