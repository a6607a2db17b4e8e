/*
 * Converts a subcategory between core and repository forms, copying scalar fields and mapping each
 * ad type through the AdType mappers in list order.
 */
package fr.ixvator.repositories.draftdeposit.entities.mapper

import fr.ixvator.core.categories.Subcategory
import fr.ixvator.repositories.draftdeposit.entities.DynamicSubCategory

/**
 * Arguments are positional and label, name and channel are all String, so reordering them swaps
 * values silently.
 */
fun Subcategory.mapToRepositorySubcategory(): DynamicSubCategory =
    DynamicSubCategory(
        id,
        label,
        name,
        channel,
        adTypes.map { it.mapToRepositoryAdType() },
    )

fun DynamicSubCategory.mapToCoreSubcategory(): Subcategory =
    Subcategory(
        id,
        label,
        name,
        channel,
        dynamicAdTypes.map { it.mapToCoreAdType() },
    )
