/*
 * Holds the billable block of the cart screen: a total text and an immutable list of billable
 * lines, Parcelable so it can sit inside the cart state.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcelable

import kotlinx.collections.immutable.ImmutableList

import kotlinx.parcelize.Parcelize

import fr.ixvator.common.android.TextResource

@Parcelize
data class AdOptionsBillableUiModel(
    val totalPrice: TextResource,
    val billables: ImmutableList<Billable>,
) : Parcelable {
    /**
     * One billable line. Its price is a preformatted String without tax, while its name and
     * activation method are TextResource values.
     */
    @Parcelize
    data class Billable(
        val name: TextResource,
        val priceTaxExcluded: String,
        val activationMethod: TextResource,
        val count: Int,
    ) : Parcelable
}
