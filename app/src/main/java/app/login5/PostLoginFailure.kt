/*
 * Wraps a FinishLoginFailure as a LoginFailureProvider that hands the wrapped value back
 * unchanged.
 */
package app.login5

import fr.ixvator.features.login.FinishLoginFailure

data class PostLoginFailure(private val originFailure: FinishLoginFailure): LoginFailureProvider {
    override fun getFailure(): FinishLoginFailure = originFailure

    override fun toString(): String = "PostLogin(originFailure=$originFailure)"
}
