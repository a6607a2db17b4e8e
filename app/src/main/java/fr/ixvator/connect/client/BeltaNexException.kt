/*
 * Defines a closed hierarchy of connect-client errors, each of which is also Parcelable so it can
 * travel inside an Intent. Each concrete subclass pairs writeToParcel with a CREATOR companion
 * that rebuilds the instance. Messages fixed in a constructor are not written to the Parcel; they
 * come back when CREATOR calls that constructor. toIntent stores the instance under one private
 * extra key, and fromIntent reads it back from that key. Registration, authorization and general
 * failures sit under sealed intermediate classes, so callers can match on a whole group.
 */
package fr.ixvator.connect.client

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Base of all connect errors. message and cause override the Throwable properties, so the
 * no-argument Exception() superclass call receives neither, and getMessage/getCause return these
 * values. message defaults to an empty string, not null.
 */
public sealed class BeltaNexException(
    override val message: String? = "",
    override val cause: Throwable? = null,
) : Exception(), Parcelable {

    /**
     * Groups registration failures. message is final here, so subclasses can choose it only
     * through this constructor, while the base constructor is called with its defaults.
     */
    public sealed class RegistrationException(final override val message: String?) : BeltaNexException() {
        /**
         * Carries no data: its message is the constant from the private companion, so every
         * instance reports the same text.
         */
        public class InvalidRedirectUriException : RegistrationException(INVALID_REDIRECT_URI_RESPONSE_MESSAGE) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            public companion object CREATOR : Parcelable.Creator<InvalidRedirectUriException> {
                override fun createFromParcel(parcel: Parcel): InvalidRedirectUriException {
                    // The class has no fields, so a new instance is built directly.
                    return InvalidRedirectUriException()
                }

                override fun newArray(size: Int): Array<InvalidRedirectUriException?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds the activity and package names reported with the scheme conflict. As a data class,
         * equals and hashCode compare only these two constructor properties.
         */
        public data class RedirectHijackingException(
            val activityName: String,
            val packageName: String,
        ) : RegistrationException("Multiple applications found registered with same scheme") {
            override fun describeContents(): Int = 0

            /**
             * Writes activityName, then packageName; createFromParcel must read them in this same
             * order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(activityName)
                out.writeString(packageName)
            }

            public companion object CREATOR : Parcelable.Creator<RedirectHijackingException> {
                override fun createFromParcel(parcel: Parcel): RedirectHijackingException {
                    // Both properties are non-null, so the written strings are never null and the
                    // !! reads hold as long as the write order matches.
                    return RedirectHijackingException(
                        activityName = parcel.readString()!!,
                        packageName = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<RedirectHijackingException?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Private to RegistrationException, so the message constant is reachable from its nested
         * subclasses and nowhere else.
         */
        private companion object {
            private const val INVALID_REDIRECT_URI_RESPONSE_MESSAGE = "invalid_redirect_uri"
        }
    }

    /**
     * The constructor is internal, so only this module creates it directly, while the public
     * CREATOR can still rebuild it from a Parcel. browserPackage may be null; writeString and
     * readString carry null through unchanged.
     */
    public class NoBrowserFoundException internal constructor(
        val browserPackage: String?,
        val browserId: Int,
    ) : BeltaNexException(message = "No compatible browser found") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(browserPackage)
            out.writeInt(browserId)
        }

        public companion object CREATOR : Parcelable.Creator<NoBrowserFoundException> {
            override fun createFromParcel(parcel: Parcel): NoBrowserFoundException {
                return NoBrowserFoundException(
                    browserPackage = parcel.readString(),
                    browserId = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<NoBrowserFoundException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Overrides cause again, so getCause returns the value passed here instead of the base default
     * of null. fromIntent creates one when the intent holds no stored exception.
     */
    public class UnknownBrowserResponseException(override val cause: Throwable?) : BeltaNexException(
        message = "Unexpected response from browser",
    ) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The cause goes through Java serialization, so every object reachable from it must be
            // serializable for this write to succeed.
            out.writeSerializable(cause)
        }

        public companion object CREATOR : Parcelable.Creator<UnknownBrowserResponseException> {
            override fun createFromParcel(parcel: Parcel): UnknownBrowserResponseException {
                // readSerializable returns null when null was written, so the nullable cast keeps
                // a missing cause as null.
                return UnknownBrowserResponseException(cause = parcel.readSerializable() as Throwable?)
            }

            override fun newArray(size: Int): Array<UnknownBrowserResponseException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same parcel layout as UnknownBrowserResponseException, but as a data class its equals and
     * hashCode compare the cause.
     */
    public data class UnexpectedBehaviourException(override val cause: Throwable?) : BeltaNexException(
        message = "Unexpected error occurred",
    ) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(cause)
        }

        public companion object CREATOR : Parcelable.Creator<UnexpectedBehaviourException> {
            override fun createFromParcel(parcel: Parcel): UnexpectedBehaviourException {
                return UnexpectedBehaviourException(cause = parcel.readSerializable() as Throwable?)
            }

            override fun newArray(size: Int): Array<UnexpectedBehaviourException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike RegistrationException, message and cause stay open here, so subclasses such as
     * NetworkException override cause with their own constructor value.
     */
    public sealed class GeneralException(
        override val message: String?,
        override val cause: Throwable? = null,
    ) : BeltaNexException() {
        public data class NetworkException(override val cause: Throwable?) : GeneralException(
            message = "Network error",
        ) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(cause)
            }

            public companion object CREATOR : Parcelable.Creator<NetworkException> {
                override fun createFromParcel(parcel: Parcel): NetworkException {
                    return NetworkException(cause = parcel.readSerializable() as Throwable?)
                }

                override fun newArray(size: Int): Array<NetworkException?> {
                    return arrayOfNulls(size)
                }
            }
        }

        public data class JsonDeserializationException(override val cause: Throwable?) : GeneralException(
            message = "JSON deserialization error",
        ) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(cause)
            }

            public companion object CREATOR : Parcelable.Creator<JsonDeserializationException> {
                override fun createFromParcel(parcel: Parcel): JsonDeserializationException {
                    return JsonDeserializationException(cause = parcel.readSerializable() as Throwable?)
                }

                override fun newArray(size: Int): Array<JsonDeserializationException?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Keeps the raw response body, possibly null, instead of a cause; only that body is
         * parcelled, because the message is fixed.
         */
        public data class ServerException(val responseBody: String?) : GeneralException(
            message = "Server error",
        ) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(responseBody)
            }

            public companion object CREATOR : Parcelable.Creator<ServerException> {
                override fun createFromParcel(parcel: Parcel): ServerException {
                    return ServerException(responseBody = parcel.readString())
                }

                override fun newArray(size: Int): Array<ServerException?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The one general subtype whose message comes from the caller, so writeToParcel stores the
         * message before the cause and createFromParcel reads them back in that order.
         */
        public data class GeneralErrorException(
            override val message: String,
            override val cause: Throwable?,
        ) : GeneralException(message) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(message)
                out.writeSerializable(cause)
            }

            public companion object CREATOR : Parcelable.Creator<GeneralErrorException> {
                override fun createFromParcel(parcel: Parcel): GeneralErrorException {
                    return GeneralErrorException(
                        message = parcel.readString()!!,
                        cause = parcel.readSerializable() as Throwable?,
                    )
                }

                override fun newArray(size: Int): Array<GeneralErrorException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Keeps the text in a private errorMessage and exposes it through a final message getter, so
     * subclasses can set the message only through this constructor.
     */
    public sealed class AuthorizationException(private val errorMessage: String?) : BeltaNexException() {
        final override val message: String?
            get() = errorMessage

        public class StateMismatchException :
            AuthorizationException(errorMessage = "Response state param did not match request state") {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            public companion object CREATOR : Parcelable.Creator<StateMismatchException> {
                override fun createFromParcel(parcel: Parcel): StateMismatchException {
                    return StateMismatchException()
                }

                override fun newArray(size: Int): Array<StateMismatchException?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The description doubles as the exception message. For example, a redirect with
         * error=access_denied and error_description=User cancelled yields an exception whose
         * message is User cancelled.
         */
        public data class OAuth2ErrorResponseException(val error: String, val errorDescription: String) :
            AuthorizationException(
                errorMessage = errorDescription,
            ) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(error)
                out.writeString(errorDescription)
            }

            public companion object CREATOR : Parcelable.Creator<OAuth2ErrorResponseException> {
                override fun createFromParcel(parcel: Parcel): OAuth2ErrorResponseException {
                    return OAuth2ErrorResponseException(
                        error = parcel.readString()!!,
                        errorDescription = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<OAuth2ErrorResponseException?> {
                    return arrayOfNulls(size)
                }
            }
        }

        public companion object {
            /**
             * Checks the redirect Uri on receiving a browser response in case of an error
             * and generates the corresponding AuthorizationException; both the error and its
             * description must be present.
             */
            public fun fromOAuthRedirect(redirectUri: Uri): AuthorizationException {
                // getQueryParameter returns the decoded value, or null when the parameter is
                // missing.
                val error = redirectUri.getQueryParameter("error")
                val errorDescription = redirectUri.getQueryParameter("error_description")
                // checkNotNull throws IllegalStateException with these messages, so an incomplete
                // redirect throws instead of returning. After both checks, the two values are
                // smart-cast to non-null String.
                checkNotNull(error) { "error was null" }
                checkNotNull(errorDescription) { "errorDescription was null" }
                return OAuth2ErrorResponseException(error, errorDescription)
            }
        }
    }

    /**
     * Builds a fresh Intent whose only extra is this exception. The Parcelable cast selects the
     * putExtra overload that writes it as a Parcelable, since an Exception is also Serializable.
     */
    public fun toIntent(): Intent {
        val intent = Intent()
        intent.putExtra(FLAG_ACTIVITY_ERROR, this as Parcelable)
        return intent
    }

    public companion object {
        /**
         * Key shared by toIntent and fromIntent; both must use the same string for the round trip
         * to work.
         */
        private const val FLAG_ACTIVITY_ERROR = "com.lbc.connect.auth.EXCEPTION"

        /** Reads the exception stored in the intent by toIntent, or an UnknownBrowserResponseException if there is none. */
        public fun fromIntent(intent: Intent?): BeltaNexException {
            // A null intent throws IllegalArgumentException here, so only a non-null intent
            // without the extra reaches the fallback below.
            requireNotNull(intent) { "Extras cannot be empty when an error occurred" }
            // The fallback's cause is an IllegalStateException, so the missing extra can still be
            // told apart from a real browser error.
            return intent.getParcelableExtra<BeltaNexException>(FLAG_ACTIVITY_ERROR)
                ?: UnknownBrowserResponseException(
                    cause = IllegalStateException("intent.getParcelableExtra(EXTRA_EXCEPTION) must not be null")
                )
        }
    }
}
