/*
 * Converts ad types between the core AdType and the repository DynamicAdType in both directions,
 * keeping the same variant and copying label and description unchanged.
 */
package fr.ixvator.repositories.draftdeposit.entities.mapper

import fr.ixvator.core.categories.AdType
import fr.ixvator.repositories.draftdeposit.entities.DynamicAdType

/**
 * As a when expression with no else branch, this stops compiling if a variant is added to AdType
 * until a matching branch is written here.
 */
fun AdType.mapToRepositoryAdType(): DynamicAdType =
    when (this) {
        is AdType.Buy -> DynamicAdType.Buy(label, description)
        is AdType.Sell -> DynamicAdType.Sell(label, description)
        is AdType.Let -> DynamicAdType.Let(label, description)
        is AdType.Rent -> DynamicAdType.Rent(label, description)
    }

fun DynamicAdType.mapToCoreAdType(): AdType =
    when (this) {
        is DynamicAdType.Buy -> AdType.Buy(label, description)
        is DynamicAdType.Sell -> AdType.Sell(label, description)
        is DynamicAdType.Let -> AdType.Let(label, description)
        is DynamicAdType.Rent -> AdType.Rent(label, description)
    }
