/*
 * Shared constant keys and values for the Adjust tracking code: callback parameter names, the
 * Android platform value, a preference key for collection, a deposit deeplink path and the app
 * token.
 */
package fr.ixvator.tracking.adjust

import org.jetbrains.annotations.VisibleForTesting

const val PARAMETER_PLATEFORM = "Platform"

const val PARAMETER_PLATEFORM_VALUE = "Android"

const val PARAMETER_CATEGORY = "Cat"

const val PARAMETER_SUB_CATEGORY = "Sub_cat"

const val ADJUST_COLLECTION_ENABLED_KEY = "ADJUST_COLLECTION_ENABLED_KEY"

const val DEEPLINK_DEPOSIT = "deposer-une-annonce"

/**
 * VisibleForTesting only marks the constant as exposed for tests; it does not limit which code can
 * read it.
 */
@VisibleForTesting
const val CALLBACK_PARAMETER_IS_POLARIS = "isPolaris"

const val appToken = "YOUR_ADJUST_APP_TOKEN"
