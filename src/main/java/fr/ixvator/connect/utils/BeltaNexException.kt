package fr.ixvator.connect.utils

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BeltaNexException(
    val type: Int = TYPE_GENERAL_ERROR,
    override val message: String = "",
    override val cause: Throwable? = null
) : Exception(), Parcelable {

    /** Returns the Intent representing this exception. */
    fun toIntent(): Intent {
        return Intent().apply {
            // The key must match the one read in fromIntent; changing either side alone makes
            // every round trip fall back to UnknownBrowserResponseException.
            putExtra("com.lbc.connect.auth.EXCEPTION", this@BeltaNexException)
        }
    }

    /**
     * Represents an error that occurred during the authorization process.
     */
    sealed class AuthorizationException(
        override val message: String
    ) : BeltaNexException() {
        /**
         * For internal use only.
         */
        @Parcelize
        data class OAuth2ErrorResponseException(
            /** OAuth2 error code. */
            val error: String,
            /** the human-readable error description. */
            val errorDescription: String
        ) : AuthorizationException(errorDescription)

        /**
         * For internal use only.
         */
        @Parcelize
        class StateMismatchException :
            AuthorizationException("Response state param did not match request state")

        /**
         * PARAM_ERROR is public, while the description parameter name is written inline below.
         */
        companion object {
            const val PARAM_ERROR = "error"

            /**
             * Checks the redirect Uri on receiving a browser response in case of an error
             * and, if applicable, generates the corresponding AuthorizationException instance.
             */
            fun fromOAuthRedirect(redirectUri: Uri): AuthorizationException {
                val error = redirectUri.getQueryParameter(PARAM_ERROR)
                val errorDescription = redirectUri.getQueryParameter("error_description")

                // Both query parameters are required: a redirect carrying only "error" throws
                // IllegalStateException here instead of returning an AuthorizationException, so
                // call this only for redirects known to carry both.
                checkNotNull(error) {
                    "error was null"
                }
                checkNotNull(errorDescription) {
                    "errorDescription was null"
                }

                // The description doubles as the exception message, and the error code is kept
                // separately.
                return OAuth2ErrorResponseException(error, errorDescription)
            }
        }
    }

    /**
     * Represents an error that occurred during the registration process.
     */
    sealed class RegistrationException(
        override val message: String
    ) : BeltaNexException() {

        /**
         * For internal use only.
         */
        @Parcelize
        class InvalidRedirectUriException :
            RegistrationException("invalid_redirect_uri")

        /**
         * For internal use only.
         */
        @Parcelize
        data class RedirectHijackingException(
            val activityName: String,
            val packageName: String
        ) : RegistrationException("Multiple applications found registered with same scheme")
    }

    /**
     * Represents a general error that can occur during different stage of the connection process.
     */
    sealed class GeneralException(
        override val message: String,
        override val cause: Throwable? = null
    ) : BeltaNexException() {
        /**
         * For internal use only.
         */
        @Parcelize
        data class GeneralErrorException(
            override val message: String,
            override val cause: Throwable? = null
        ) : GeneralException(message = message)

        /**
         * For internal use only.
         */
        @Parcelize
        data class NetworkException(
            override val cause: Throwable?
        ) :
            GeneralException(message = "Network error")

        /**
         * For internal use only.
         */
        @Parcelize
        data class ServerException(
            val responseBody: String?
        ) :
            GeneralException(message = "Server error")

        /**
         * For internal use only.
         */
        @Parcelize
        data class JsonDeserializationException(
            override val cause: Throwable?
        ) :
            GeneralException(message = "JSON deserialization error")
    }

    /**
     * For internal use only.
     */
    @Parcelize
    data class UnexpectedBehaviourException(
        override val cause: Throwable?
    ) : BeltaNexException(message = "Unexpected error occurred")

    /**
     * For internal use only.
     */
    @Parcelize
    class NoBrowserFoundException(
        val browsersFound: String?,
        val launchMode: Int,
    ) : BeltaNexException(message = "No compatible browser found")

    /**
     * For internal use only.
     */
    @Parcelize
    class UnknownBrowserResponseException(
        override val cause: Throwable?
    ) : BeltaNexException(message = "Unexpected response from browser")

    /**
     * Subclasses never pass a type, so every instance shown here carries TYPE_GENERAL_ERROR.
     */
    companion object {

        /** An exception of a type not defined here has occurred. */
        const val TYPE_GENERAL_ERROR = 0

        /** Reads the exception stored in the intent, or an UnknownBrowserResponseException if there is none. */
        fun fromIntent(intent: Intent?): BeltaNexException {
            // A null intent throws IllegalArgumentException instead of producing an
            // BeltaNexException.
            requireNotNull(intent) {
                "Extras cannot be empty when an error occurred"
            }
            // A missing extra is not an error here: it becomes an UnknownBrowserResponseException
            // whose cause records the absent extra, so callers always get an exception back once
            // the intent itself is non-null.
            return intent.getParcelableExtra<BeltaNexException>(
                "com.lbc.connect.auth.EXCEPTION"
            ) ?: UnknownBrowserResponseException(
                cause = IllegalStateException("intent.getParcelableExtra(EXTRA_EXCEPTION) must not be null")
            )
        }
    }
}
