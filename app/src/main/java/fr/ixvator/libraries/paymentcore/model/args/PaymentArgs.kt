package fr.ixvator.libraries.paymentcore.model.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the payment screen is opened with: the order to pay and how the screen is customized.
 * Parcelable, as the navigators hand it to the payment fragments in their arguments.
 */
@Parcelize
data class PaymentArgs(
    val orderId: String,
    val customization: PaymentCustomization,
) : Parcelable
