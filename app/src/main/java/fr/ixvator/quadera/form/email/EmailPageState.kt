/*
 * Holds the parcelable state of an email entry page, made of the two typed addresses, a
 * format-error flag and the submit button state.
 */
package fr.ixvator.quadera.form.email

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailPageState(
    val inputState: InputState,
    val emailFormatError: Boolean,
    val buttonState: ButtonState
) : Parcelable {

    @Parcelize
    data class InputState(
        val email: String?,
        val emailVerification: String?,
    ) : Parcelable

    /**
     * Takes the address fields flat, rebuilds InputState from them and passes it to the generated
     * copy, so a caller can change one address without building InputState.
     */
    fun copy(
        email: String? = inputState.email,
        emailVerification: String? = inputState.emailVerification,
        emailFormatError: Boolean = this.emailFormatError,
        buttonState: ButtonState = this.buttonState
    ): EmailPageState = copy(
        inputState = InputState(
            email = email,
            emailVerification = emailVerification
        ),
        emailFormatError = emailFormatError,
        buttonState = buttonState
    )

    @Parcelize
    enum class ButtonState(val isEnabled: Boolean) : Parcelable {
        Enabled(true),
        Disabled(false),
        Loading(false)
    }

}
