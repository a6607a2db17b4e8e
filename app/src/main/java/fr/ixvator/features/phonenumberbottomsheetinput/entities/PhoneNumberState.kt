/*
 * Holds the state of the phone-number input as a sealed, Parcelable hierarchy with two data
 * variants that share the same four fields. Each variant defaults to not loading, no error, a
 * disabled button and a message id of 0.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.entities

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed class PhoneNumberState : Parcelable {

    abstract val isLoading: Boolean
    abstract val shouldDisplayError: Boolean
    abstract val isContinueButtonEnabled: Boolean
    @get:StringRes abstract val errorMessageId: Int

    @Parcelize
    data class AddPhoneNumberState(
        override val isLoading: Boolean = false,
        override val shouldDisplayError: Boolean = false,
        override val isContinueButtonEnabled: Boolean = false,
        @StringRes override val errorMessageId: Int = 0,
    ) : PhoneNumberState()

    /**
     * Its fields match AddPhoneNumberState, so the two states differ only by class.
     */
    @Parcelize
    data class PhoneNumberAdded(
        override val isLoading: Boolean = false,
        override val shouldDisplayError: Boolean = false,
        override val isContinueButtonEnabled: Boolean = false,
        @StringRes override val errorMessageId: Int = 0,
    ) : PhoneNumberState()
}
