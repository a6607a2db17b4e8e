/*
 * Two ways finishing a login can fail: technical or network.
 */
package fr.ixvator.features.login.login

import androidx.annotation.Keep

@Keep
internal sealed interface FinishLoginFailure {
    @Keep
    data object Technical : FinishLoginFailure
    @Keep
    data object Network : FinishLoginFailure
}
