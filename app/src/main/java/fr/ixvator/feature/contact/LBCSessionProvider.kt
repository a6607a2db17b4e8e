/*
 * Supplies the messaging library with one session object whose id and access token are read again
 * on every access instead of being captured once. Both getSession and getSingleSession emit that
 * same object.
 */
package fr.ixvator.feature.contact

import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider

import fr.ixvator.libraries.tokenprovider.TokenProvider

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class LBCSessionProvider @Inject constructor(
        private val tokenProvider: TokenProvider
) : SessionProvider {

    /**
     * Shared by the whole process and writable from anywhere; the object locator also reads it to
     * build its immutable session.
     */
    companion object {
        @JvmStatic
        var userId: String? = null
    }

    private val sessionSingle: Single<SessionMessaging> = Single.just(
            object : SessionMessaging {
                override val id: String get() {
                    // While userId is still null the session id is an empty string.
                    return userId ?: ""
                }

                override val token: String? get() {
                    return tokenProvider.getAccessToken()
                }
            }
    )

    override fun getSession(): Observable<SessionMessaging> = sessionSingle.toObservable()

    override fun getSingleSession(): Single<SessionMessaging> = sessionSingle
}
