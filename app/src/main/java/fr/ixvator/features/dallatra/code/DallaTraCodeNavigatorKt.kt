/*
 * Holds the bundle key that carries the credential id between screens.
 */
@file:JvmName("DallaTraCodeNavigatorKt")

package fr.ixvator.features.dallatra.code

internal const val CREDENTIAL_ID_ARGUMENTS_KEY = "arguments:credentialId"
