/*
 * Closed set of two payload-free failure cases, network and technical, so a when over it can be
 * exhaustive.
 */
package fr.ixvator.usecases.login.entities

import androidx.annotation.Keep

@Keep
sealed interface InitSocialLoginFailure {
    @Keep
    data object Network : InitSocialLoginFailure

    @Keep
    data object Technical : InitSocialLoginFailure
}
