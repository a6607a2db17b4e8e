/*
 * Models the pay footer button as one of three parcelable singletons: disabled, enabled or
 * loading.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.model.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over it needs only these three branches.
 */
sealed class PayFooterButtonState : Parcelable {
    @Parcelize
    object Disable : PayFooterButtonState()

    @Parcelize
    object Enable : PayFooterButtonState()

    @Parcelize
    object Loading : PayFooterButtonState()
}
