/*
 * Three compile-time string constants, named as keys for bundle arguments.
 */
package fr.ixvator.features.galnemex

const val COMPANY_ARGS_BUNDLE_KEY = "args"
const val IS_CONNECTED_BUNDLE_KEY = "isConnected"
const val CREDENTIAL_ID_BUNDLE_KEY = "credentialId"
