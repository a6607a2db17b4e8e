package fr.ixvator.features.selectpaymentmethod.split.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Selected payment method and whether it is ready to be submitted.
 */
@Parcelize
public data class PaymentMethodSubmitState(
    val paymentMethod: PaymentMethod,
    val isReadyToSubmit: Boolean,
) : Parcelable
