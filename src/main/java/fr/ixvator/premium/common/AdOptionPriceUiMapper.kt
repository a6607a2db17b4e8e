/*
 * Converts an AdOptionPrice into the AdOptionsPriceUi that the cards display. Both prices are
 * divided by 100, so a stored 1250 becomes 12.5. The tax mode comes from the flag. Duration and
 * description wordings are looked up by option id in two lazily built maps, and an id missing from
 * a map yields null.
 */
package fr.ixvator.premium.common

import fr.ixvator.premium.R
import fr.ixvator.premium.models.AdOptionPrice
import fr.ixvator.premium.models.AdOptionsPriceUi
import fr.ixvator.premium.models.TaxMode
import fr.ixvator.repositories.adoptions.entity.AdOptionId

/**
 * Combine an AdOption to its price to get its UI component
 * @param adOptionPrice an [AdOptionPrice]
 * @param displayPriceWithTax a [Boolean] which is whether "true" if you want the price with tax, else "false"
 */
fun toUi(adOptionPrice: AdOptionPrice, displayPriceWithTax: Boolean) = AdOptionsPriceUi (
    adOptionPrice.adOptionId,
    adOptionPrice.priceTaxIncluded.toDouble() / 100,
    adOptionPrice.priceTaxExcluded.toDouble() / 100,
    if (displayPriceWithTax) TaxMode.WithTaxes else TaxMode.WithoutTaxes,
    adOptionPrice.isSelected,
    adOptionPrice.isEnabled,
    durationWordingMap[adOptionPrice.adOptionId],
    descriptionWordingMap[adOptionPrice.adOptionId]
)

/**
 * Built once, on first use. TOPLIST maps to an immediately title instead of a duration. PHOTO_SUP,
 * NEW_AD and EDIT have no entry here, so their duration wording is null.
 */
private val durationWordingMap by lazy {
    mapOf(
        Pair(AdOptionId.DAILY_BUMP, R.string.adoptions_dailybump_duration),
        Pair(AdOptionId.DAILY_BUMP_30, R.string.adoptions_dailybump_30_duration),
        Pair(AdOptionId.SUB_TOPLIST, R.string.adoptions_subtoplist_duration),
        Pair(AdOptionId.TOPLIST, R.string.adoptions_immediately_title),
        Pair(AdOptionId.GALLERY, R.string.adoptions_gallery_duration),
        Pair(AdOptionId.GALLERY30, R.string.adoptions_gallery_30_duration),
        Pair(AdOptionId.URGENT, R.string.adoptions_urgent_duration)
    )
}

/**
 * TOPLIST has no entry here, so its description is null. The three ids that are missing from the
 * duration map do have a description here.
 */
private val descriptionWordingMap by lazy {
    mapOf(
        Pair(AdOptionId.DAILY_BUMP, R.string.adoptions_dailybump_description),
        Pair(AdOptionId.DAILY_BUMP_30, R.string.adoptions_dailybump30_description),
        Pair(AdOptionId.SUB_TOPLIST, R.string.adoptions_subtoplist_description),
        Pair(AdOptionId.GALLERY, R.string.adoptions_gallery_description),
        Pair(AdOptionId.GALLERY30, R.string.adoptions_gallery30_description),
        Pair(AdOptionId.URGENT, R.string.adoptions_urgent_description),
        Pair(AdOptionId.PHOTO_SUP, R.string.adoptions_photo_sup),
        Pair(AdOptionId.NEW_AD, R.string.adoptions_new_ad),
        Pair(AdOptionId.EDIT, R.string.adoptions_edit_charges)
    )
}
