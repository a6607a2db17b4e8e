/*
 * Declares one top-level string constant, which Java code reaches through the class name
 * NorbeVoViewModelKt.
 */
@file:JvmName("NorbeVoViewModelKt")

package fr.ixvator.features.p2pf2fpaymenttrigger

const val PAYMENT_TRIGGER_UI_STATE: String = "handle:cancel_purchase_ui_state"
