/*
 * Parcelable pair that bundles the pay footer's button state with its info state.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.model.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PayFooterState(
    val buttonState: PayFooterButtonState,
    val infoState: PayFooterInfoState
) : Parcelable
