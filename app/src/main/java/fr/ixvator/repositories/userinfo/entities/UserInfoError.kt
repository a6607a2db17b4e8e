/*
 * Closed set of user info failures: user not found, or technical error.
 */
package fr.ixvator.repositories.userinfo.entities

internal sealed class UserInfoError {
    object UserNotFound : UserInfoError()

    object TechnicalError : UserInfoError()
}
