package fr.ixvator.common.extensions

import com.crashlytics.android.Crashlytics
import io.sentry.Sentry
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Safely puts value into the JSON object in [JSONObject] with a specific key.
 * If an error occurs, it's just logged and reported to Crashlytics and Sentry.
 *
 * @param value Value of the key
 * @param key Key of the key value pair.
 */
fun JSONObject.safePut(key: String, value: String) {
    // JSONObject.put throws JSONException for a null key; the failure is swallowed after
    // reporting.
    try {
        put(key, value)
    } catch (e: JSONException) {
        Timber.e(e)
        Crashlytics.logException(e)
        Sentry.capture(e)
    }
}
