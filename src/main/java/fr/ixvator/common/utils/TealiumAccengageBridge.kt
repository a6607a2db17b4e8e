package fr.ixvator.common.utils

import android.content.Context

import com.ad4screen.sdk.A4S
import com.ad4screen.sdk.service.modules.profile.DeviceInformation
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tealium.internal.tagbridge.RemoteCommand

import io.sentry.Sentry

import java.io.UnsupportedEncodingException
import java.lang.reflect.Type

import javax.inject.Inject

import org.json.JSONException

import timber.log.Timber

/**
 * Tealium remote command that forwards events to Accengage.
 *
 * The [eventNumber] and [eventValue] variables of the Tealium payload are passed to Accengage
 * for event tracking; the event value is UTF-8 decoded first.
 * @see A4S.trackEvent
 */
class TealiumAccengageBridge @Inject constructor(
    private val applicationContext: Context,
    private val gson: Gson
) : RemoteCommand(COMMAND_ID, DESCRIPTION) {

    companion object {
        private const val COMMAND_ID = "accengage-service"
        private const val DESCRIPTION = "Remote command to send event to accengage"

        const val TEALIUM_ACCENGAGE_REMOTE_COMMAND_DELAY_MS = 500

        private val type: Type by lazy { object : TypeToken<Map<String, String>>() {}.type }
    }

    @Throws(UnsupportedEncodingException::class)
    override fun onInvoke(response: Response?) {
        if (response == null) {
            Timber.e("Null response inside TealiumAccengageBridge, abort")
            return
        }

        val requestPayload = response.requestPayload
        Timber.v("Payload receive in Accengage Remote Command : %s", requestPayload)
        try {
            // getLong throws JSONException when the key is missing or not numeric, which is logged
            // and reported below.
            val eventNumber: Long = requestPayload.getLong("eventNumber")
            val eventValue: String? = requestPayload.optString("eventValue")
            // optString returns an empty string rather than null when the key is missing, so an
            // absent value takes the else branch and is tracked without a value.
            if (eventValue != null && eventValue.isNotEmpty()) {
                val decodedString = eventValue.decodeUTF8()
                // For 1004 and 1005 the payload is also applied as device information, and the
                // same event is still tracked afterwards with the decoded string.
                if (eventNumber == 1004L || eventNumber == 1005L) {
                    // event for update of device information directly send the map instead for a string
                    val data = decodedString.convertToMap()
                    Timber.v("Map to update device information : $data")
                    // Invalid JSON yields an empty map, so device information is left untouched
                    // while the event is still tracked.
                    if (data.isNotEmpty()) {
                        updateDeviceInformation(data)
                    }
                }
                A4S.get(applicationContext).trackEvent(eventNumber, decodedString)
            } else {
                A4S.get(applicationContext).trackEvent(eventNumber)
            }
        } catch (e: NumberFormatException) {
            Timber.e("Invalid data for eventNumber, abort")
        } catch (e: JSONException) {
            Timber.e(e)
            Crashlytics.logException(e)
            Sentry.capture(e)
        }
    }

    /**
     * Convert a [String] to a [Map<String, String>], or an empty map if the JSON is invalid.
     */
    private fun String.convertToMap(): Map<String, String> {
        return try {
            // Gson.fromJson returns null for an empty or blank string; that result falls back to
            // the empty map, as does malformed JSON.
            gson.fromJson<Map<String, String>?>(this, type) ?: emptyMap()
        } catch (e: JsonSyntaxException) {
            emptyMap()
        }
    }

    private fun updateDeviceInformation(data: Map<String, String>) {
        val information = DeviceInformation()
        // Later keys overwrite earlier ones only if the map holds duplicates; Gson's map already
        // keeps one value per key.
        data.forEach { it ->
            information[it.key] = it.value
        }
        A4S.get(applicationContext).updateDeviceInformation(information)
    }


}
