/*
 * Packs the cart id and the user journey into one Parcelable value so both can travel in an
 * Android Bundle.
 */
package fr.ixvator.features.adoptions.cart

import android.os.Parcelable

import fr.ixvator.libraries.dalrotix.core.UserJourney

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdOptionsCartArgs(
    val cartId: String,
    val userJourney: UserJourney,
) : Parcelable
