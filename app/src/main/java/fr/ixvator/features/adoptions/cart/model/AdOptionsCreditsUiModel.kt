/*
 * Holds the credits block of the cart screen: a total text and an immutable list of credit lines,
 * Parcelable so it can sit inside the cart state's Success.
 */
package fr.ixvator.features.adoptions.cart.model

import android.os.Parcelable

import kotlinx.collections.immutable.ImmutableList

import kotlinx.parcelize.Parcelize

import fr.ixvator.common.android.TextResource

@Parcelize
data class AdOptionsCreditsUiModel(
    val totalPrice: TextResource,
    val credits: ImmutableList<Credit>,
) : Parcelable {

    /**
     * One credit line. Unlike a billable line, its price is a String that includes tax.
     */
    @Parcelize
    data class Credit(
        val priceWithTax: String,
        val count: Int,
        val serviceName: TextResource,
        val activationMethod: TextResource,
    ) : Parcelable
}
