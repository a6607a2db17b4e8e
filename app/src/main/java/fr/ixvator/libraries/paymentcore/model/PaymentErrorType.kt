package fr.ixvator.libraries.paymentcore.model

/**
 * List of payment errors
 */
public enum class PaymentErrorType {
    /**
     * This top-level enum is separate from PaymentError.PaymentErrorType and carries no string
     * value.
     */
    GENERIC_ERROR,
    PSP_ERROR
}
