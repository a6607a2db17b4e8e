/*
 * Converts a Calendar to JSON text holding only its epoch milliseconds, and back again. Time zone
 * and locale are not stored, so the rebuilt Calendar takes the device defaults. Non-numeric input
 * makes decoding throw.
 */
package fr.ixvator.features.searchcalendar.serializer

import java.util.Calendar

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal fun serializeCalendar(calendar: Calendar, json: Json = Json.Default): String {
    return json.encodeToString(calendar.timeInMillis)
}

internal fun deserializeCalendar(value: String, json: Json = Json.Default): Calendar {
    return Calendar.getInstance().also {
        it.timeInMillis = json.decodeFromString<Long>(value)
    }
}
