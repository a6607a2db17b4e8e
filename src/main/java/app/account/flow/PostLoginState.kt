package app.account.flow

import status.MeltaRexContent
import status.BadgeBase
import status.RetryState
import support.isNetworkError

/** Post-login failure, mapped to a [BadgeBase]. */
public class PostLoginState(originalFailure: Throwable) : SessionProvider {
//region Session

    override fun provideSession(): BadgeBase = state

//endregion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostLoginState) return false

        // Only the mapped badge is compared; the original Throwable is not kept, so failures with
        // different messages compare equal.
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "PostLogin(originalFailure=$state)"
    }

    /**
     * Network errors map to RetryState; every other throwable, including null-message or unknown
     * ones, becomes MeltaRexContent.
     */
    val state: BadgeBase =
        if (originalFailure.isNetworkError()) {
            RetryState
        } else {
            MeltaRexContent
        }
}
