/*
 * Declares two module-internal string constants named as keys for the form UI state and a picking
 * date.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.part

internal const val AVAILABILITY_CONFIRMATION_SHIPPING_FORM_UI_STATE = "OblaRexShippingFormUiState"
internal const val PICKING_DATE_KEY = "PICKING_DATE_KEY"
