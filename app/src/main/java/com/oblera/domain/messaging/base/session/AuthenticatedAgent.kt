/*
 * Runs caller work only with a logged-in session: each method reads the provider's session, treats
 * one with an empty id as no session, and either passes it to the caller's function or fails with
 * LoginRequiredException.
 */
package com.oblera.domain.messaging.base.session

import com.oblera.domain.messaging.exceptions.LoginRequiredException

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate

class AuthenticatedAgent(private val sessionProvider: SessionProvider) {

    /**
     * A session counts as valid only when its id is non-empty.
     */
    private val isValidSession: Predicate<SessionMessaging>
        get() = Predicate { session -> session.id.isNotEmpty() }

    fun <T> executeWithSession(function: (SessionMessaging) -> Observable<T>): Observable<T> {
        // The login error fires only if the session stream completes with no valid item; each
        // valid session runs the function, and all resulting streams are merged.
        return sessionProvider.session
                .filter(isValidSession)
                .switchIfEmpty(Observable.error(LoginRequiredException.create()))
                .flatMap { sessionIds -> function(sessionIds) }
    }

    fun <T> executeFlowableWithSession(function: (SessionMessaging) -> Flowable<T>): Flowable<T> {
        return sessionProvider.session
                .filter(isValidSession)
                .switchIfEmpty(Observable.error(LoginRequiredException.create()))
                .toFlowable(BackpressureStrategy.BUFFER)
                .flatMap { sessionIds -> function(sessionIds) }
    }

    fun <T> executeSingleWithSession(function: (SessionMessaging) -> Single<T>): Single<T> {
        return sessionProvider.singleSession
                .flatMap { session ->
                    if (isValidSession.test(session)) function(session)
                    else Single.error(LoginRequiredException())
                }
    }
}
