/*
 * Wraps an authorization load failure as a badge. A LoadingEvent becomes RetryState and a
 * ContentEvent becomes MeltaRexContent, and equality, hashing and toString all work on that badge
 * alone.
 */
package app.account.flow

import auth.AuthLoadState
import auth.tokens.ContentEvent
import auth.tokens.LoadingEvent
import status.MeltaRexContent
import status.BadgeBase
import status.RetryState

/** Authorizer failure, mapped from [AuthLoadState] to a [BadgeBase]. */
public class AuthorizerState(originalFailure: AuthLoadState) : SessionProvider {
    public override fun provideSession(): BadgeBase = state

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorizerState) return false

        // Only the badge is compared, so two instances built from different events of one kind are
        // equal.
        if (state != other.state) return false

        return true
    }

    public override fun hashCode(): Int {
        return state.hashCode()
    }

    public override fun toString(): String {
        return "Authorizer(originalFailure=$state)"
    }

    public val state: BadgeBase =
        when (originalFailure) {
            is LoadingEvent -> RetryState
            is ContentEvent -> MeltaRexContent
        }
}
