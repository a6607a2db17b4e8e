/*
 * Holds one ad option's prices, tax mode and display flags in a form that Android components can
 * pass to each other as a Parcelable.
 */
package fr.ixvator.premium.models

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.core.AdOptionId
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code; isSelected is the only var, so an
 * existing instance's selection can be changed in place.
 */
@Parcelize
data class AdOptionsPriceUi(
    val adOptionId: AdOptionId,
    val priceTaxIncl: Price,
    val priceTaxExcluded: Price,
    val originalPriceTaxIncl: Price,
    val originalPriceTaxExcluded: Price,
    val taxMode: TaxMode,
    val payablePrice: Price,
    val originalPrice: Price,
    val promoPercent: String,
    var isSelected: Boolean,
    val isVisible: Boolean,
    val isPromo: Boolean,
    val duration: String?,
    val description: String?,
    val pricingFrequency: String?
) : Parcelable
