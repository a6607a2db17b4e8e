/*
 * Holds one constant string naming the parcel-received confirmation handle.
 */
package fr.ixvator.features.renleren.receptionconfirmation

public const val PARCEL_RECEIVED_CONFIRMATION: String = "handle:parcel_received_confirmation"
