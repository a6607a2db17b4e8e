/*
 * Error signalling that the legal notice was not checked, with a message.
 */
package app.form

data class LegalNoticeNotChecked(
    val message: String,
) : ApplicationError()
