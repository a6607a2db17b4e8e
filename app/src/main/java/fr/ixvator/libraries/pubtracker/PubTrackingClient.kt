package fr.ixvator.libraries.pubtracker

import fr.ixvator.libraries.network.injection.Authentication
import java.io.IOException
import java.net.URL
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Fires the ad's tracking URLs: one GET per URL, sent in the background; the answer is dropped.
 * The URLs are the ad network's, so the client sends no user token.
 */
class PubTrackingClient @Inject constructor(
    @Authentication(Authentication.Type.Unauthenticated) private val okHttpClient: OkHttpClient
) {

    fun fireUrl(url: URL) {
        val request = Request.Builder().url(url).get().build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = Unit

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }
}
