package com.oblera.domain.messaging.base.session;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Gives the session of the signed-in user that the messaging calls run with.
 */
public interface SessionProvider {

    Observable<SessionMessaging> getSession();

    Single<SessionMessaging> getSingleSession();
}
