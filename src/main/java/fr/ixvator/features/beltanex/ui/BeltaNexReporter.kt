/*
 * Sends analytics for the connect flow through AnalyticsManager, either as named events with null
 * values dropped or as one fixed error event built from an exception. An error event merges fields
 * taken from the exception by FirebaseExceptionHelper, extra fields for three exception kinds, and
 * context about retry, logout, caller and whether a user store id was injected. The instance
 * remembers whether it has already reported an error, so the retry value depends on the order of
 * reportException calls on the same object.
 */
package fr.ixvator.features.beltanex.ui

import fr.ixvator.common.android.utils.toBundle
import fr.ixvator.connect.client.BeltaNexException.AuthorizationException.OAuth2ErrorResponseException
import fr.ixvator.connect.client.BeltaNexException.NoBrowserFoundException
import fr.ixvator.connect.client.BeltaNexException.RegistrationException.RedirectHijackingException
import fr.ixvator.coreinjection.qualifier.UserStoreId
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.analytics.firebase.FirebaseExceptionHelper
import javax.inject.Inject

/**
 * userStoreId is only checked for null, to fill the already-logged-in flag.
 */
class BeltaNexReporter @Inject constructor(
    @UserStoreId private val userStoreId: String?,
    private val analyticsManager: AnalyticsManager
) {

    /**
     * Starts true and is never reset, so only this instance's first error report sends "true"
     * under the retry key, and every later one sends "false".
     */
    private var isFirstError = true

    fun reportEvent(eventName: String, data: Map<String, Any?>) {
        // Null values are removed first, so only non-null entries reach the Bundle.
        analyticsManager.logEvent(eventName, data.filterNotNullValues().toBundle())
    }

    fun reportException(exception: Exception, isLoggingOut: Boolean, loginCaller: LoginCaller) {
        // Starts from the helper's generic exception fields, copied into a mutable map so the
        // cases below can add to it.
        val exceptionParams = FirebaseExceptionHelper.extractExceptionInfo(exception)
            .toMutableMap()
            .apply {
                when (exception) {
                    is RedirectHijackingException -> {
                        put(
                            LBC_CONNECT_ERROR_REDIRECT_HIJACKING_ACTIVITY_KEY,
                            exception.getActivityCanonicalName()
                        )
                    }

                    is OAuth2ErrorResponseException -> {
                        // Stores the error and description joined by getFullError under the same
                        // key as the hijacking case, for example "invalid_grant" and "expired"
                        // give "invalid_grant : expired".
                        put(
                            LBC_CONNECT_ERROR_REDIRECT_HIJACKING_ACTIVITY_KEY,
                            exception.getFullError()
                        )
                    }

                    is NoBrowserFoundException -> {
                        put(
                            LBC_CONNECT_ERROR_NO_BROWSER_FOUND_PROVIDER_KEY,
                            exception.browsersFound
                        )
                        // The launch mode goes under its own key, next to the browsers found above.
                        put(
                            LBC_CONNECT_ERROR_NO_BROWSER_FOUND_LAUNCH_MODE_KEY,
                            exception.launchMode.toString()
                        )
                    }

                    else -> {
                        /* Nothing to do */;
                    }
                }

            }.toBundle().apply {
                // These four entries are written for every exception type, after the map becomes a
                // Bundle; the first three go in as strings.
                putString(LBC_CONNECT_RETRY_KEY, isFirstError.toString())
                putString(LBC_CONNECT_LOGGING_OUT_KEY, isLoggingOut.toString())
                putString(LBC_CONNECT_LOGIN_CALLER_KEY, loginCaller.toString())
                // Stored as a real boolean, true only when a user store id was injected.
                putBoolean(LBC_CONNECT_USER_ALREADY_LOGGED_IN_KEY, userStoreId != null)
            }

        // Logs after all fields are set; isFirstError changes only afterwards, so this event still
        // carries the earlier value.
        analyticsManager.logEvent(LBC_CONNECT_ERROR_EVENT_NAME, exceptionParams)
        isFirstError = false
    }

    /**
     * Joins package and activity, for example "a.b" and "Main" give "a.b.Main".
     */
    private fun RedirectHijackingException.getActivityCanonicalName(): String =
        "$packageName.$activityName"

    private fun OAuth2ErrorResponseException.getFullError(): String =
        "$error : $errorDescription"

    /**
     * Event names and Bundle keys, all public constants.
     */
    companion object {
        const val LBC_CONNECT_ERROR_REDIRECT_HIJACKING_ACTIVITY_KEY = "redirect_hijacking_activity"
        const val LBC_CONNECT_RETRY_KEY = "lbc_connect_with_retry"
        const val LBC_CONNECT_LOGGING_OUT_KEY = "lbc_connect_is_logging_out"
        const val LBC_CONNECT_LOGIN_CALLER_KEY = "lbc_connect_entry_point"
        const val LBC_CONNECT_USER_ALREADY_LOGGED_IN_KEY = "lbc_connect_is_already_logged_in"
        const val LBC_CONNECT_NOT_GETTING_RESULT_EVENT_NAME = "lbc_connect_getting_no_answer"
        const val LBC_CONNECT_ERROR_EVENT_NAME = "lbc_connect_error"
        const val LBC_CONNECT_ERROR_NO_BROWSER_FOUND_PROVIDER_KEY = "no_browser_found_provider"
        const val LBC_CONNECT_ERROR_NO_BROWSER_FOUND_LAUNCH_MODE_KEY = "no_browser_found_launch_mode"
    }
}
