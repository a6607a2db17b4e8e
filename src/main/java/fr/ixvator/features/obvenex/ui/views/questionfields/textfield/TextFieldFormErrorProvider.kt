/*
 * Turns a form error into display text. Errors that carry their own message return it, and a
 * too-long error is formatted from a string resource with its max length. With no error, only a
 * license-plate error in the external state can still supply a message.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield

import android.content.res.Resources
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.FormErrorState

internal object TextFieldFormErrorProvider {

    fun getErrorMessage(
        resource: Resources,
        error: FormErrorState?,
        externalState: ExternalInfoState? = null
    ): String? {
        return when (error) {
            is FormErrorState.BusinessError,
            is FormErrorState.MandatoryError,
            is FormErrorState.DateError,
            is FormErrorState.RegexError -> error.errorMessage

            is FormErrorState.TooLongAnswerError ->
                resource.getString(
                    R.string.obvenex_too_long_answer_error_message,
                    error.maxLength
                )

            // Any other external state, or none, yields null.
            null -> (externalState as? ExternalInfoState.LicensePlateState.Error)
                ?.toErrorMessage(resource)
        }
    }
}
