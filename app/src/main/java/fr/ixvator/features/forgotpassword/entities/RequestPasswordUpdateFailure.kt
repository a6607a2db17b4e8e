/*
 * Closed set of parcelable failure outcomes for a password-update request; each case is a
 * stateless singleton, so callers can match them exhaustively without an else branch.
 */
package fr.ixvator.features.forgotpassword.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RequestPasswordUpdateFailure : Parcelable {

    @Parcelize
    object Network : RequestPasswordUpdateFailure()

    @Parcelize
    object UserNotFound : RequestPasswordUpdateFailure()

    @Parcelize
    object UpdateNotAllowed : RequestPasswordUpdateFailure()

    @Parcelize
    object TooManyAttempts : RequestPasswordUpdateFailure()

    @Parcelize
    object Technical : RequestPasswordUpdateFailure()
}
