/*
 * Closed set of two payload-free failure cases for the passwordless login code callback, network
 * and technical, matchable exhaustively with when.
 */
package fr.ixvator.usecases.login.entities

import androidx.annotation.Keep

@Keep
sealed interface PasswordlessLoginCodecallbackFailure {
    @Keep
    data object Network : PasswordlessLoginCodecallbackFailure

    @Keep
    data object Technical : PasswordlessLoginCodecallbackFailure
}
