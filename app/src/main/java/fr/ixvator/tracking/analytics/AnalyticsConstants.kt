/*
 * Holds the shared names, limits and parameter keys used when building and logging analytics
 * events.
 */
package fr.ixvator.tracking.analytics

object AnalyticsConstants {

    const val EVENT_DISCOVER_LOADED = "discover_load"

    /**
     * As a regex, this character class matches a single hyphen or a single space.
     */
    const val EVENT_NAME_REGEX = "[- ]"
    const val EVENT_NAME_SEPARATOR = "_"
    const val INVALID_EVENT_NAME_SEPARATOR = ":"
    const val EVENT_BUNDLE_MAX_SIZE = 20

    const val APPLICATION_VERSION_PARAMETER = "applicationVersion"
    const val ANDROID_VERSION_PARAMETER = "androidVersion"
    const val ENVIRONMENT_PARAMETER = "environment"

    const val AD_CONTACT_MESSAGE = "message"
    const val AD_CONTACT_PHONE = "phone"

    const val PARAM_USER_LOGGED = "User_logged"
    const val PARAM_EXCEPTION_CLASS = "Exception_class"
    const val PARAM_EXCEPTION_MESSAGE = "Exception_message"
    const val PARAM_ERROR_TYPE = "ErrorType"
    const val PARAM_SECTION_NAME = "Section"
}
