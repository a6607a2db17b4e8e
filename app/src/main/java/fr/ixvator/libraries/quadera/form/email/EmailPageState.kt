package fr.ixvator.libraries.quadera.form.email

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State of the email page
 *
 * @param inputState Manages input state
 * @param emailFormatError Show whether input text is wrong email formatted
 * @param buttonState Button status (enabled, disabled or loading)
 */
@Parcelize
data class EmailPageState(
    val inputState: InputState,
    val emailFormatError: Boolean,
    val buttonState: ButtonState,
) : Parcelable {

    /**
     * Manages display of button
     *
     * @param isEnabled Enables ui interactions
     */
    @Parcelize
    enum class ButtonState(val isEnabled: Boolean) : Parcelable {
        /**
         * isEnabled is true only for Enabled. Loading reports disabled as well, so the button
         * shows as not interactive while loading.
         */
        Enabled(true),
        Disabled(false),
        Loading(false)
    }

    /**
     * Manages input of user
     *
     * @param email User typed email
     * @param emailVerification User typed email confirmation
     */
    @Parcelize
    data class InputState(
        val email: String?,
        val emailVerification: String?
    ) : Parcelable
}
