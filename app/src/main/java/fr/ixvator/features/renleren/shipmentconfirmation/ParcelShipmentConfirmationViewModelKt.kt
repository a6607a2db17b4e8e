/*
 * Holds the saved-state key under which the confirmation form state is stored.
 */
package fr.ixvator.features.renleren.shipmentconfirmation

const val SENT_CONFIRMATION_UI_STATE = "handle:sent_confirmation_ui_state"
