/*
 * Holds the bundle key for the learn-more screen's arguments.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

const val ARGS_BUNDLE_KEY: String = "bundle:verifiedPhoneNumberUsageLearnMoreArgs"
