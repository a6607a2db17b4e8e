/*
 * Defines the saved-state key constant named for the payment summary.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

const val SAVED_STATE_PAYMENT_SUMMARY = "saved_state:payment_summary"
