/*
 * Keeps XMPP credentials as one JSON string in SharedPreferences and hands them back only until
 * their waitUntil time passes. populate writes only DTOs flagged as cached. getXmppCredentials
 * reads the entry and expires it. clear removes the entry, and the read also calls clear once the
 * entry has expired.
 */
package com.oblera.domain.messaging.rtm.source

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class InternalXmppCredentialsDataSource(
    private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider = SystemTimeProvider(),
    private val gson: Gson = Gson()
) : XmppCredentialsDataSource {

    /**
     * Emits at most one item, and completes instead of erroring when the data is missing,
     * unparsable or expired.
     */
    override fun getXmppCredentials(userId: String): Observable<XmppCredentialsDTO> =
        Observable.create<XmppCredentialsDTO> { emitter ->
            try {
                val jsonString = sharedPreferences.getString(MC_CREDENTIALS_PREFERENCE, "")
                val credentials = gson.fromJson<XmppCredentialsDTO>(
                    jsonString,
                    XmppCredentialsDTO::class.java
                )
                // Expiry is strict: with time 1000 and waitUntil 1000 the entry counts as expired
                // and is deleted.
                if (timeProvider.time < credentials.waitUntil) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(credentials)
                    }
                } else {
                    clear()
                }
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            } catch (ignored: JsonSyntaxException) {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            } catch (ignored: NullPointerException) {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }

    override fun populate(credentialsDTO: XmppCredentialsDTO) {
        // Uncached credentials are not persisted, and any entry already stored is left as it was.
        if (credentialsDTO.isCached) {
            val editor = sharedPreferences.edit()
            editor.putString(MC_CREDENTIALS_PREFERENCE, gson.toJson(credentialsDTO))
            editor.apply()
        }
    }

    override fun clear() {
        val editor = sharedPreferences.edit()
        editor.remove(MC_CREDENTIALS_PREFERENCE)
        editor.apply()
    }

    companion object {
        private const val MC_CREDENTIALS_PREFERENCE = "MC_CREDENTIALS_PREFERENCE"
    }
}
