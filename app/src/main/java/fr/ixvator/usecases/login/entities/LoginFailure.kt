/*
 * Closed hierarchy of login failure cases, each a data object singleton with no payload, so
 * callers match on the case alone and a when over LoginFailure needs no else branch. @Keep stops
 * R8 or ProGuard shrinking from removing or renaming these classes.
 */
package fr.ixvator.usecases.login.entities

import androidx.annotation.Keep

@Keep
sealed class LoginFailure {
    @Keep
    data object BadRequest : LoginFailure()

    @Keep
    data object Forbidden : LoginFailure()

    @Keep
    data object Network : LoginFailure()

    @Keep
    data object NotFound : LoginFailure()

    @Keep
    data object Technical : LoginFailure()

    @Keep
    data object TooManyRequest : LoginFailure()

    @Keep
    data object Unauthorized : LoginFailure()

    @Keep
    data object Unavailable : LoginFailure()

    @Keep
    data object UnprocessableEntity : LoginFailure()

    @Keep
    data object AccountSoonToBeDeleted : LoginFailure()
}
