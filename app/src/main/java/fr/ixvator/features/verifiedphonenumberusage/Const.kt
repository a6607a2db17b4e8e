/*
 * Declares a compile-time string key for this feature's arguments bundle.
 */
package fr.ixvator.features.verifiedphonenumberusage

const val ARGS_BUNDLE_KEY = "bundle:verifiedPhoneNumberUsageArgs"
