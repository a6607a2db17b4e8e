package selection

/**
 * A selection field: single choice in a radio list, or several checkboxes.
 */
sealed interface PaymentOption
