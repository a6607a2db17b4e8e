/*
 * Parcelable set of three Price values for an ad option: payable, with taxes and without taxes.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdOptionPriceUi(
    val payablePrice: Price,
    val priceWithTaxes: Price,
    val priceWithoutTaxes: Price
) : Parcelable
