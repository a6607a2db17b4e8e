/*
 * Carries jsonString as a ConfirmShippingContinuation; the text is not parsed here.
 */
package app.continuations

import app.qualerex.ConfirmShippingContinuation

data class JsonString(
    val jsonString: String,
) : ConfirmShippingContinuation
