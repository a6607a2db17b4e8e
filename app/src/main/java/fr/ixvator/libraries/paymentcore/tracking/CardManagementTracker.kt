/*
 * Holds two internal tracking name constants; VALUE_EVENT_NAME is the default eventName of every
 * PaymentTrackerAction.
 */
package fr.ixvator.libraries.paymentcore.tracking

internal const val DELETION_STEP_NAME = "delete_card"
internal const val VALUE_EVENT_NAME = "payment"
