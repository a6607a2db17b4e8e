package fr.ixvator.paymentform.inputs

/**
 * States of any field of payment form.
 */
sealed class PaymentFormInputState(val text: String) {
    /**
     * Undefined and Empty both carry an empty text, so only the type tells them apart.
     */
    object Undefined : PaymentFormInputState("")
    object Empty : PaymentFormInputState("")
    class Invalid(text: String) : PaymentFormInputState(text)
    class Valid(text: String) : PaymentFormInputState(text)
}
