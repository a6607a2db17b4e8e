/*
 * Parcelable price entry pairing a display name and Price with an integer order.
 */
package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable

import fr.ixvator.core.Price

import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayedPrice(
    val name: String,
    val price: Price,
    val order: Int,
) : Parcelable
