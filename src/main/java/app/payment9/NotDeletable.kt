/*
 * Gives a payment mode that cannot be deleted, together with its reason.
 */
package app.payment9

data class NotDeletable(val reason: PaymentMode) : PaymentModeProvider
