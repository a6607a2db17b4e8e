/*
 * Steps for shaping a list of ad-option prices. The filtering steps return new lists, while the
 * selection and disabling steps set flags in place on the shared AdOptionPrice objects and return
 * the same list. Filtered lists hold the same elements, so flags set later are seen through every
 * list.
 */
package fr.ixvator.usecases.adoptions.pricing

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.isZero
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.usecases.adoptions.common.model.FEATURED_OPTIONS_ID
import fr.ixvator.usecases.adoptions.pricing.model.AdOptionPrice

@VisibleForTesting
internal fun List<AdOptionPrice>.applyUserJourneyRestriction(userJourney: UserJourney): List<AdOptionPrice> {
    // This when is exhaustive, so a new UserJourney value will not compile until it gets a branch
    // here.
    return when (userJourney) {
        UserJourney.INSERTION,
        UserJourney.EDITION,
        UserJourney.PROLONG,
        -> filter { it.adOptionId != AdOptionId.VACATION_RENTALS }

        UserJourney.AD_ACTION -> this
    }
}

@VisibleForTesting
internal fun List<AdOptionPrice>.removeExcludedOptions(excludedAdOptionsIds: List<AdOptionId>): List<AdOptionPrice> {
    return filterNot { price -> price.adOptionId in excludedAdOptionsIds }
}

@VisibleForTesting
internal fun List<AdOptionPrice>.handleFeaturedOptions(countPhoto: Int): List<AdOptionPrice> {
    // Featured options are dropped only when there are exactly zero photos.
    return if (countPhoto == 0) filterNot { it.adOptionId in FEATURED_OPTIONS_ID } else this
}

@VisibleForTesting
internal fun List<AdOptionPrice>.keepEligibleOptions(): List<AdOptionPrice> {
    return filterNot { price -> price.priceTaxExcluded.isZero }
}

@VisibleForTesting
internal fun List<AdOptionPrice>.selectDesiredOptions(preSelectedOptionsIds: List<AdOptionId>): List<AdOptionPrice> {
    // isEnabled is read at this point, so options disabled afterwards stay selected.
    filter { it.adOptionId in preSelectedOptionsIds && it.isEnabled }.forEach { it.isSelected = true }
    return this
}

@VisibleForTesting
internal fun List<AdOptionPrice>.selectDefaultOptions(): List<AdOptionPrice> {
    // Missing options are skipped, and existing selections are never cleared.
    this.find { it.adOptionId == AdOptionId.NEW_AD }?.isSelected = true
    this.find { it.adOptionId == AdOptionId.EDIT }?.isSelected = true
    return this
}

@VisibleForTesting
internal fun List<AdOptionPrice>.disableAccordingDaysBeforeExpiration(
    daysBeforeExpiration: Int?
): List<AdOptionPrice> {
    // There is no else branch, so values above 7 or below 0 leave the list unchanged. A value of 5
    // disables the three listed options, and 0 disables every option except EDIT.
    when {
        daysBeforeExpiration in 1..7 -> this
            .filter { it.adOptionId in listOf(AdOptionId.DAILY_BUMP30, AdOptionId.SUB_TOPLIST, AdOptionId.GALLERY30) }
            .forEach { it.isEnabled = false }

        daysBeforeExpiration == 0 -> this
            .filter { it.adOptionId != AdOptionId.EDIT }
            .forEach { it.isEnabled = false }

        daysBeforeExpiration == null -> this.filter { it.adOptionId in listOf(AdOptionId.VACATION_RENTALS) }
            .forEach { it.isEnabled = false }
    }
    return this
}
