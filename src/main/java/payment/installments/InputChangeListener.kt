/*
 * Wraps form callbacks so that they also drive the loading flag on ThemeValues.
 * InputChangeListener passes each input change on, rewriting the text when it formats as a French
 * number and clearing loading after such a change, while CredentialsSubmitListener turns loading
 * on before it forwards the email and password.
 */
package payment.installments

import android.telephony.PhoneNumberUtils
import form.InputType
import theme.ThemeValues

class InputChangeListener(
        private val action: Function2<InputType, String, Unit>,
        private val loadingController: ThemeValues,
) : Function2<InputType, String, Unit> {

    // Forwards the text in E.164 form whenever it parses as a French phone number
    override fun invoke(inputType: InputType, text: String) {
        val phoneNumber = convertPhoneNumber(text)
        // When the text does not convert, the raw input is sent, so the action is called on every
        // change.
        val textToSend = phoneNumber ?: text
        action(inputType, textToSend)
        if (phoneNumber != null) {
            loadingController.setLoading(false)
        }
    }

    private fun convertPhoneNumber(text: String): String? =
            PhoneNumberUtils.formatNumberToE164(text, "FR")
}

class CredentialsSubmitListener(
        private val loadingController: ThemeValues,
        private val action: Function2<String, String, Unit>,
) : Function2<String, String, Unit> {

    override fun invoke(email: String, password: String) {
        // Loading is switched on before the action runs, so the indicator is already set when the
        // submission starts.
        loadingController.setLoading(true)
        action(email, password)
    }
}
