/*
 * The pay button can be in one of three states. Each state is a parcelable singleton, so it can be
 * stored in a Bundle or in saved state.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed interface PayButtonState : Parcelable {

    public companion object {

        /**
         * True maps to Enable and false maps to Disable. Loading is never produced by this
         * factory.
         */
        public fun from(isEnable: Boolean): PayButtonState {
            return if (isEnable) {
                Enable
            } else {
                Disable
            }
        }
    }

    @Parcelize
    public object Loading : PayButtonState

    @Parcelize
    public object Enable : PayButtonState

    @Parcelize
    public object Disable : PayButtonState
}
