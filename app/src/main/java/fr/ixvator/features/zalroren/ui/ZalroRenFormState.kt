/*
 * Form state: a plain form with the user's message, or that message plus an error text.
 */
package fr.ixvator.features.zalroren.ui

sealed class ZalroRenFormState {
    class Form(val userMessage: String?) : ZalroRenFormState()
    class FormError(
        val userMessage: String?,
        val userMessageErrorMessage: String?
    ) : ZalroRenFormState()
}
