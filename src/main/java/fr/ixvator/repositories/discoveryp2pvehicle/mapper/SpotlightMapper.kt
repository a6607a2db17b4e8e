/*
 * Converts spotlight entities to domain models, maps steps between the entity and domain enums,
 * and parses stored hidden-spotlight strings.
 */
package fr.ixvator.repositories.discoveryp2pvehicle.mapper

import fr.ixvator.domains.discoveryp2pvehicle.model.HiddenSpotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.Step
import fr.ixvator.repositories.discoveryp2pvehicle.entity.SpotlightEntity
import fr.ixvator.repositories.discoveryp2pvehicle.entity.StepEntity

internal fun SpotlightEntity.toModel(): Spotlight {
    // Throws IllegalArgumentException if listId, title or price is null, while an empty thumbUrl
    // becomes null.
    return Spotlight(
        listId = requireNotNull(listId),
        title = requireNotNull(title),
        thumbUrl = thumbUrl.takeUnless { it.isNullOrEmpty() },
        price = requireNotNull(price),
        step = step.toModel(),
        agreementId = agreementId,
    )
}

/**
 * A null step or any entity value not listed, such as UNKNOWN, maps to Step.UNKNOWN.
 */
internal fun StepEntity?.toModel(): Step = when (this) {
    StepEntity.AWARENESS -> Step.AWARENESS
    StepEntity.INVITATION -> Step.INVITATION
    StepEntity.BUYER_WARRANTY_LANDING_MAXIMUM -> Step.BUYER_WARRANTY_LANDING_MAXIMUM
    StepEntity.BUYER_WARRANTY_LANDING_OPTIMUM -> Step.BUYER_WARRANTY_LANDING_OPTIMUM
    StepEntity.SELLER_PAYOUT -> Step.SELLER_PAYOUT
    else -> Step.UNKNOWN
}

internal fun Step.toEntity(): StepEntity = when (this) {
    Step.AWARENESS -> StepEntity.AWARENESS
    Step.INVITATION -> StepEntity.INVITATION
    Step.BUYER_WARRANTY_LANDING_MAXIMUM -> StepEntity.BUYER_WARRANTY_LANDING_MAXIMUM
    Step.BUYER_WARRANTY_LANDING_OPTIMUM -> StepEntity.BUYER_WARRANTY_LANDING_OPTIMUM
    Step.SELLER_PAYOUT -> StepEntity.SELLER_PAYOUT
    // UNKNOWN has no entity counterpart, so passing it throws.
    Step.UNKNOWN -> throw IllegalArgumentException("$this is not mappable to a StepEntity")
}

/**
 * Splits on spaces and takes the first and last tokens, so "123 AWARENESS" gives listId "123" and
 * step "AWARENESS". A string with no space yields the same value for both.
 */
internal fun String.toHiddenSpotlight(): HiddenSpotlight = split(" ").let { firstSplitted ->
    HiddenSpotlight(
        listId = firstSplitted.first(),
        step = firstSplitted.last(),
    )
}
