/*
 * Converts both repository entity and legacy model regions and departments into the core
 * references types, so either source ends up in the same CoreRegion shape. Each region mapper
 * passes its departments one by one through the matching department overload and packs them into
 * an array in the same order; an empty list gives an empty array. Only id, label and channel are
 * carried over.
 */
package fr.ixvator.usecases.regiondept.mapper

import fr.ixvator.core.references.Department as CoreDepartment
import fr.ixvator.core.references.Region as CoreRegion
import fr.ixvator.repositories.regiondept.entity.Department as EntityDepartment
import fr.ixvator.repositories.regiondept.entity.Region as EntityRegion
import fr.ixvator.usecases.regiondept.legacymodel.Department as LegacyModelDepartment
import fr.ixvator.usecases.regiondept.legacymodel.Region as LegacyModelRegion

/**
 * Inside map, the receiver type selects the entity department overload below.
 */
fun EntityRegion.toLegacyRegion(): CoreRegion =
    CoreRegion(
        id = regionId,
        label = regionLabel,
        channel = regionChannel,
        departments = departments.map { it.toLegacyDepartment() }.toTypedArray(),
    )

fun EntityDepartment.toLegacyDepartment(): CoreDepartment =
    CoreDepartment(
        id = departmentId,
        label = departmentLabel,
        channel = departmentChannel
    )

/**
 * Name becomes label and deeplink becomes channel; nearRegions, reverseGeoDptArray and each
 * department's nearDepartment are not copied.
 */
fun LegacyModelRegion.toLegacyRegion(): CoreRegion =
    CoreRegion(
        id = id,
        label = name,
        channel = deeplink,
        departments = departments.map { it.toLegacyDepartment() }.toTypedArray()
    )

fun LegacyModelDepartment.toLegacyDepartment(): CoreDepartment =
    CoreDepartment(
        id = id,
        label = name,
        channel = deeplink
    )
