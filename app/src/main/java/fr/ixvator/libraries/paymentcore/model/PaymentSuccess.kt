package fr.ixvator.libraries.paymentcore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an accepted payment gives back: the paid order and its transaction number.
 */
@Parcelize
public data class PaymentSuccess(
    val orderId: String,
    val numTransaction: String,
) : Parcelable
