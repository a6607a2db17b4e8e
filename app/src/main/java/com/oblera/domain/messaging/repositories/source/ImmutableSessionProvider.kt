/*
 * Serves one SessionMessaging, built once from the constructor's user id and token. The Observable
 * and Single accessors both wrap that same instance, so every caller and subscriber sees identical
 * values for the provider's whole life.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.utils.observableJust
import com.oblera.domain.messaging.utils.singleJust
import io.reactivex.Observable
import io.reactivex.Single

class ImmutableSessionProvider(userId: String, token: String?) : SessionProvider {
    internal val session: SessionMessaging = ImmutableSessionMessaging(userId, token)

    override fun getSession(): Observable<SessionMessaging> = observableJust(session)

    override fun getSingleSession(): Single<SessionMessaging> = singleJust(session)
}
