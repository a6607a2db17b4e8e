/*
 * Maps domain form errors onto UI error states one to one, copying the message and, where present,
 * the maximum length.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import fr.ixvator.domains.obvenex.models.form.FormError

/**
 * The when has no else branch, so a new FormError kind needs a matching branch here before this
 * compiles.
 */
internal fun FormError.toFormErrorState(): FormErrorState = when (this) {
    is FormError.MandatoryError -> FormErrorState.MandatoryError(errorMessage)
    is FormError.BusinessError -> FormErrorState.BusinessError(errorMessage)
    is FormError.DateError -> FormErrorState.DateError(errorMessage)
    is FormError.RegexError -> FormErrorState.RegexError(errorMessage)
    is FormError.TooLongAnswerError -> FormErrorState.TooLongAnswerError(maxLength, errorMessage)
}
