/*
 * Sets the contract for requests that open in a browser, which are persistable, carry a referrer
 * and a state, and render as a Uri. It also provides one shared Restore that rebuilds a stored
 * request from its JSON.
 */
package fr.ixvator.connect.internal.net.request.web

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fr.ixvator.connect.internal.storage.Persistable

interface WebRequest : Persistable {

    companion object {
        val RESTORE: Persistable.Restore<WebRequest> = object : Persistable.Restore<WebRequest> {
            override val key: String = "WebRequest"

            // Null data yields null. Otherwise the JSON is always decoded as
            // AuthorizeRequest.Parameters and rebuilt through that Builder's validation.
            override fun restore(gson: Gson, data: String?): WebRequest? {
                return data?.let {
                    val parameters = gson.fromJson<AuthorizeRequest.Parameters>(
                        data,
                        object : TypeToken<AuthorizeRequest.Parameters>() {}.type
                    )
                    AuthorizeRequest.Builder(parameters).build()
                }
            }
        }
    }

    /**
     * The referrer to the request.
     */
    var referrer: Uri

    /**
     * The state of the request.
     */
    val state: String

    /**
     * The request as an [Uri].
     */
    fun toUri(): Uri
}
