/*
 * Models each screen state of the phone number part as a parcelable sealed hierarchy, so the
 * current state can be written to a Bundle and restored. Every subtype overrides the same five
 * display properties, and its defaults set how the input field, continue button and error text
 * look in that state. Some subtypes carry extra data: the number to show, a clear-input flag or a
 * retry action.
 */
package fr.ixvator.features.accountphonenumberpart.entities.state

import android.os.Parcelable
import androidx.annotation.StringRes
import fr.ixvator.common.android.R as CommonR
import fr.ixvator.features.accountphonenumberpart.R
import kotlinx.parcelize.Parcelize

sealed class PhoneNumberPartState : Parcelable {
    abstract val shouldDisplayError: Boolean
    abstract val isInputFieldEnabled: Boolean
    abstract val isContinueButtonEnabled: Boolean
    /**
     * Is 0 by default in every subtype except ShowError, meaning no error string is set.
     */
    @get:StringRes
    abstract val errorMessageId: Int
    /**
     * Is 0 for Loading and ShowError, which have no continue button text by default.
     */
    @get:StringRes
    abstract val continueButtonTextId: Int

    /**
     * Has an editable field and a disabled continue button by default.
     */
    @Parcelize
    data class Add(
        override val shouldDisplayError: Boolean = false,
        override val isInputFieldEnabled: Boolean = true,
        override val isContinueButtonEnabled: Boolean = false,
        @StringRes override val errorMessageId: Int = 0,
        @StringRes override val continueButtonTextId: Int = R.string.account_phone_number_part_save_phone_number,
    ) : PhoneNumberPartState()

    /**
     * Has the same defaults as Add but a different button label, plus a flag asking for the input
     * to be cleared.
     */
    @Parcelize
    data class Update(
        override val shouldDisplayError: Boolean = false,
        override val isInputFieldEnabled: Boolean = true,
        override val isContinueButtonEnabled: Boolean = false,
        @StringRes override val errorMessageId: Int = 0,
        @StringRes override val continueButtonTextId: Int = R.string.account_phone_number_part_update_phone_number,
        val shouldClearInput: Boolean = false,
    ) : PhoneNumberPartState()

    /**
     * Shows the current phone number in a read-only field, with the continue button enabled.
     */
    @Parcelize
    data class VerifyCurrentPhoneNumber(
        override val shouldDisplayError: Boolean = false,
        override val isInputFieldEnabled: Boolean = false,
        override val isContinueButtonEnabled: Boolean = true,
        @StringRes override val errorMessageId: Int = 0,
        @StringRes override val continueButtonTextId: Int = R.string.account_phone_number_part_edit_phone_number,
        val currentPhoneNumber: String,
    ) : PhoneNumberPartState()

    /**
     * Turns off both the field and the button by default.
     */
    @Parcelize
    data class Loading(
        override val shouldDisplayError: Boolean = false,
        override val isInputFieldEnabled: Boolean = false,
        override val isContinueButtonEnabled: Boolean = false,
        @StringRes override val errorMessageId: Int = 0,
        @StringRes override val continueButtonTextId: Int = 0,
    ) : PhoneNumberPartState()

    /**
     * Has no default for errorMessageId or errorTitleId, so each error must supply both texts. The
     * retry button text falls back to a shared common string.
     */
    @Parcelize
    data class ShowError(
        override val shouldDisplayError: Boolean = false,
        override val isInputFieldEnabled: Boolean = false,
        override val isContinueButtonEnabled: Boolean = false,
        @StringRes override val errorMessageId: Int,
        @StringRes override val continueButtonTextId: Int = 0,
        val retryAction: RetryAction,
        val isRetryVisible: Boolean = true,
        @StringRes val errorTitleId: Int,
        @StringRes val retryButtonTextId: Int = CommonR.string.commonandroid_error_retry_text,
    ) : PhoneNumberPartState() {
        // Holds SetInitialState as its only value.
        enum class RetryAction {
            SetInitialState,
        }
    }
}
