/*
 * Three parcelable, data-free states for the pay footer button: enabled, disabled, or loading.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.model.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

internal sealed class PayFooterButtonState : Parcelable {

    @Parcelize
    object Enable : PayFooterButtonState()

    @Parcelize
    object Disable : PayFooterButtonState()

    @Parcelize
    object Loading : PayFooterButtonState()
}
