package fr.ixvator.libraries.pubsponsoredviews.extensions

import fr.ixvator.design.form.textfield.BrikkeTextField
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel
import kotlin.text.Regex

/**
 * Extracts the error message based on provided [inputText]
 * to matching rules. If it does not match the provided regex
 * show an error message
 *
 * @param brikkeTextField [BrikkeTextField] to show the error in
 * @param inputText input text user's input
 */
internal fun <T : SponsoredSectionFormModel.RuledFormModel> T.displayErrorMessageIfRequired(brikkeTextField: BrikkeTextField, inputText: CharSequence?) {
    // Nothing happens without a regex rule, so any error already shown on the field is left
    // untouched.
    this.rules?.regex?.let {
        val regex = Regex(it)
        // The error is cleared when there is no message, when the text matches, or when the input
        // is null, because a null input never counts as a mismatch.
        val message = this.rules?.regexMessage?.let { errorMessage ->
            if (inputText?.matches(regex) == false) {
                errorMessage
            } else {
                null
            }
        }
        brikkeTextField.setErrorText(message)
    }
}
