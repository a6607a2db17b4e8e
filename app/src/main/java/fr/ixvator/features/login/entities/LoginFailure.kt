package fr.ixvator.features.login.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Entity representing a login failure.
 */
sealed class LoginFailure : Parcelable {

    /**
     * Represents a bad request failure.
     */
    @Parcelize
    object BadRequest : LoginFailure()

    /**
     * Represents a forbidden failure.
     */
    @Parcelize
    object Forbidden : LoginFailure()

    /**
     * Represents an unauthorized failure.
     */
    @Parcelize
    object Unauthorized : LoginFailure()

    /**
     * Represents a too many requests failure.
     */
    @Parcelize
    object TooManyRequest : LoginFailure()

    /**
     * Represents a technical failure.
     */
    @Parcelize
    object Technical : LoginFailure()

    /**
     * Represents an unavailable failure.
     */
    @Parcelize
    object Unavailable : LoginFailure()

    /**
     * Represents a network failure.
     */
    @Parcelize
    object Network : LoginFailure()
}
