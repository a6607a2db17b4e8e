/*
 * Groups the footer's button state, its payment info with total, and the e-wallet flag into one
 * parcelable value.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.model.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayFooterState(
    val buttonState: PayFooterButtonState,
    val infoState: PayFooterInfoState,
    val isEWalletUsed: Boolean,
) : Parcelable
