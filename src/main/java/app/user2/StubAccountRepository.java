package app.user2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.account.AccessToken;

import fr.ixvator.core.User;

import kotlin.NotImplementedError;

/**
 * This repository has no working storage. Both methods always throw, so any caller reaching it
 * fails at once.
 */
public final class StubAccountRepository implements AccessToken {

    @Override
    public final Object saveUser(User user, ContinuationImpl continuation) {
        // The throw happens before the continuation is touched, so the suspend call never resumes
        // normally.
        throw new NotImplementedError("An operation is not implemented: @jane.doe: not implemented");
    }

    @Override
    public final Object loadUser(Wd0.ContinuationImpl continuation) {
        throw new NotImplementedError("An operation is not implemented: @jane.doe: not implemented");
    }
}
