package fr.ixvator.features.selectpaymentmethodold.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class that describe the status of selected paymentMethod
 */
@Parcelize
data class PaymentMethodSubmitState(
    val paymentMethod: PaymentMethod,
    val isReadyToSubmit: Boolean,
) : Parcelable
