/*
 * Declares the device type value sent with messaging device registration and deregistration calls.
 */
package fr.ixvator.repositories.messaging

internal const val DEVICE_TYPE = "ANDROID"
