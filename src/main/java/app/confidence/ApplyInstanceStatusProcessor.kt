/*
 * Loads stored apply instances, nested under two string keys, and returns them with every SENDING
 * status reset to CREATED. coroutineScope suspends until the AsyncTask2 block, built from the
 * store and the result map, and any children it starts have finished.
 */
package app.confidence

import app.appsdata.AsyncTask2
import com.google.android.gms.internal.ads.Ns_2
import com.spotify.confidence.apply.ApplyInstance
import kotlinx.coroutines.coroutineScope

class ApplyInstanceStatusProcessor(private val store: Ns_2) {
    suspend operator fun invoke(): Map<String, Map<String, ApplyInstance>> {
        val result = LinkedHashMap<String, Map<String, ApplyInstance>>()
        coroutineScope(AsyncTask2(store, result, null, 9))
        // Instances still marked SENDING are reset to CREATED
        return result.mapValues { (_, entry) ->
            entry.mapValues { (_, instance) ->
                if (instance.eventStatus == SendState.SENDING) {
                    // For example, a SENDING instance becomes a copy with the same time and
                    // CREATED. The LinkedHashMap's key order is kept.
                    instance.copy(eventStatus = SendState.CREATED)
                } else {
                    instance
                }
            }.toMap()
        }.toMap()
    }
}
