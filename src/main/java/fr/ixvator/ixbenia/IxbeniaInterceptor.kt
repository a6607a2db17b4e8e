package fr.ixvator.ixbenia

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.ConditionVariable
import androidx.annotation.VisibleForTesting
import fr.ixvator.common.injection.ApplicationPreferences
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Intercepts any suspicious ixbenia behaviors and handles it the best way. <br/>
 * <br/>
 * Since Ixbenia was meant as a web interception system, most protocol aspects have to be
 * "translated" for android SDK:
 *  * Since Javascript isn't available, we simply display the captcha to the user in a WebView
 *  * Since session management (through cookies) isn't available, we have to do that ourselves
 */
@Singleton
class IxbeniaInterceptor @Inject constructor(
    private val context: Context,
    @ApplicationPreferences private val preferences: SharedPreferences
) : Interceptor {

    /**
     * Closed by handleCaptcha and opened by openLock; the calling thread waits on it while the
     * captcha screen is shown.
     */
    private val lock = ConditionVariable()
    /**
     * A separate client with no interceptors, so replayed requests do not pass through this
     * interceptor again.
     */
    private val httpClient = OkHttpClient.Builder().build()
    private val ixbeniaCookieParser = IxbeniaCookieParser()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The builder is kept so the same request can be replayed later with a newer cookie.
        val newRequest = chain.request().newBuilder()


        addIxbeNiaHeaders(newRequest, getIxbeniaCookie())

        // proceed with request
        val originalResponse = chain.proceed(newRequest.build())
        // Any IxbeNia cookie is saved even on success, so later requests reuse the session.
        extractAndSaveIxbeniaCookie(originalResponse)

        // handle any ixbenia interceptions (may show a captcha to user)
        if (shouldHandleIxbenia(originalResponse)) {
            originalResponse.close()
            // note: synchronized block guarantees only 1 thread enters here at a time
            synchronized(this) {
                // retry request in case another thread has
                // updated ixbenia data / solved a captcha during wait time.
                val retryResponse = replayRequest(newRequest)
                // A captcha is only shown if the replay is still blocked; a captcha solved by
                // another thread makes this replay pass.
                if (shouldHandleIxbenia(retryResponse)) {
                    // blocks thread until user solves captcha
                    handleCaptcha(retryResponse)
                    // try again
                    return replayRequest(newRequest)
                }
                return retryResponse
            }
        }

        return originalResponse
    }

    private fun replayRequest(requestBuilder: Request.Builder): Response {
        // The cookie is read again here, so one stored by another thread or after the captcha is
        // used.
        val response = replayRequest(requestBuilder, getIxbeniaCookie())
        extractAndSaveIxbeniaCookie(response)
        return response
    }

    private fun handleCaptcha(ixbeniaResponse: Response) {
        val ixbeniaUrl = getIxbeniaUrl(ixbeniaResponse)
        val ixbeniaId = ixbeniaResponse.headers().get("X-IxbeNia-CID")
        // Without a url or an id no captcha can be shown, so this returns without blocking and the
        // caller replays at once.
        if (ixbeniaUrl.isNullOrEmpty() || ixbeniaId.isNullOrEmpty()) {
            return
        }
        showIxbeniaWebView(ixbeniaUrl, ixbeniaId)
        // wait for the user to solve the captcha,
        // the lock is opened again through openLock()
        lock.close()
        // block thread until captcha solved by user
        lock.block()
    }

    /**
     * Called once the captcha is solved; it releases the thread blocked in handleCaptcha.
     */
    fun openLock() {
        lock.open()
    }

    /**
     * Returns an empty string when nothing is stored; addIxbeNiaHeaders then adds no Cookie
     * header.
     */
    private fun getIxbeniaCookie() = preferences.getString("Ixbenia-cookie", "")

    /**
     * commit is synchronous, so a replay right after this call reads the new cookie.
     */
    @SuppressLint("ApplySharedPref")
    private fun extractAndSaveIxbeniaCookie(response: Response) {
        // Only the part before the first ";" is kept, e.g. "ixbenia=abc; Path=/" gives
        // "ixbenia=abc".
        ixbeniaCookieParser.parse(response.header("Set-Cookie"))?.let {
            preferences.edit().putString("Ixbenia-cookie", it).commit()
        }
    }

    private fun replayRequest(requestBuilder: Request.Builder, cookie: String?): Response {
        return httpClient.newCall(
            addIxbeNiaHeaders(
                requestBuilder,
                cookie
            ).build()
        ).execute()
    }

    private fun getIxbeniaUrl(responseToExtractUrlFrom: Response): String? {
        val body = responseToExtractUrlFrom.body()
        // The body can be read only once; closing it afterwards releases the connection.
        val bodyAsString = body?.string()
        body?.close()
        return JSONObject(bodyAsString).optString("url")
    }

    private fun shouldHandleIxbenia(ixbeniaResponse: Response): Boolean {
        val xDDB = ixbeniaResponse.headers()["X-DD-B"]
        // A block needs both a 403 and a non-empty X-DD-B header; a plain 403 is returned
        // unchanged.
        return ixbeniaResponse.code() == 403 && !xDDB.isNullOrEmpty()
    }

    private fun addIxbeNiaHeaders(
        requestBuilder: Request.Builder,
        ixbeniaCookie: String?
    ): Request.Builder {
        // ixbenia needs this as a session variable
        if (ixbeniaCookie.isNullOrEmpty().not()) {
            // header replaces any earlier value, so a replay carries only the current cookie.
            requestBuilder.header("Cookie", ixbeniaCookie)
        }
        requestBuilder.apply {
            header("Accept", "application/json,application/hal+json")
            header("X-LBC-CC", "3")
            if (shouldEnforceIxbenia()) {
                addHeader("User-Agent", "BLOCKUA")
            }
        }
        return requestBuilder
    }

    private fun showIxbeniaWebView(url: String, id: String) {
        // FLAG_ACTIVITY_NEW_TASK is needed because this context is not required to be an Activity.
        context.startActivity(
            IxbeniaActivity.newIntent(context, url, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun shouldEnforceIxbenia(): Boolean {
        return false
    }

    @VisibleForTesting
    class IxbeniaCookieParser {
        fun parse(setCookieHeader: String?): String? {
            setCookieHeader?.let {
                val value = it.split(DELIMITER)
                return value.getOrNull(0)
            } ?: return null
        }

        @VisibleForTesting
        companion object {
            const val DELIMITER = ";"
        }
    }

    companion object {
        const val SHARED_PREFERENCES_ENFORCE_IXBENIA_KEY = "enforce_ixbenia"
    }
}
