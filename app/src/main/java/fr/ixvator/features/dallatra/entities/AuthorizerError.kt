/*
 * Parcelable failure kinds for the authorizer, distinguishing network problems from technical
 * ones.
 */
package fr.ixvator.features.dallatra.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthorizerError : Parcelable {

    @Parcelize
    object Technical : AuthorizerError()

    @Parcelize
    object Network : AuthorizerError()
}
