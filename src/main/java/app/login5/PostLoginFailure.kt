package app.login5

import fr.ixvator.features.login.FinishLoginFailure

data class PostLoginFailure(override val originFailure: FinishLoginFailure): LoginFailureProvider {
    /**
     * Prints as PostLogin rather than the class name.
     */
    override fun toString(): String = "PostLogin(originFailure=$originFailure)"
}
