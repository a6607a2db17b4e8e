package fr.ixvator.libraries.loginentities

/**
 * Bundle key for the package to deliver, stored under the key "package_to_deliver" so sender and
 * receiver must use this same constant.
 */
const val BUNDLE_PACKAGE_TO_DELIVER: String = "package_to_deliver"

/** Bundle key for whether the screen is opened after a logout. */
const val BUNDLE_KEY_IS_FROM_LOGOUT: String = "is_from_logout"

/** Bundle key for the caller. */
const val BUNDLE_KEY_CALLER: String = "caller"

/** Bundle key for the discovery URI. */
const val DISCOVERY_URI_BUNDLE_KEY: String = "bundle:discoveryUri"

/**
 * Generic bundle key for sharing a bundle from one activity to another, especially useful for bundle with optional parameters.
 *
 * **Use this key only when none of the case above are suitable.**
 */
const val BUNDLE_KEY: String = "bundle"
