package io.didomi.sdk.apiEvents.extension

import io.didomi.sdk.Log
import io.didomi.sdk.apiEvents.ApiEvent

/**
 * Decide if a user should send this event.
 *
 * @return true if ApiEvent should not be sent.
 */
fun ApiEvent.shouldSkipEvent(): Boolean {
    val uuid = this.user.id
    val rate = this.rate
    return try {
        // The last two hex digits give 0 to 255, scaled to 0 to 1. For example, "80" gives 128/255
        // ≈ 0.50, so the event is sent when rate ≥ 0.50.
        !(uuid.length == 36 &&
                uuid != "00000000-0000-0000-0000-000000000000" &&
                rate > 0 &&
                rate <= 1 &&
                (uuid.substring(uuid.length - 2).hexToDec()) / 255.toDouble() <= rate)
    } catch (e: Exception) {
        // A non-hex suffix throws, and the event is then skipped.
        Log.e("Error while checking user UUID in API event", e)
        true
    }
}

private fun String.hexToDec(): Int {
    return this.toInt(16)
}
