/*
 * Holds camera orientation helpers, a lookup of a MeldeVik month for a date, and a thin wrapper
 * for JSON encoding.
 */
package app.ui.compose15

import android.view.Surface
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.entities.MeldeVikMonth
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.time.LocalDate

fun getRelativeImageRotation(
    destRotationDegrees: Int,
    sourceRotationDegrees: Int,
    isOppositeFacing: Boolean
): Int {
    // Adding 360 keeps the result non-negative for inputs in 0..359. For source 90 and destination
    // 270, opposite facing gives 180 and same facing gives 0.
    val result = if (isOppositeFacing) {
        (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        (sourceRotationDegrees + destRotationDegrees) % 360
    }
    // The log message is built only when level 2 is enabled for the truncated tag.
    if (CameraLogger.isLogLevelEnabled(2, CameraLogger.truncateTag("CameraOrientationUtil"))) {
        CameraLogger.log(
            "CameraOrientationUtil",
            "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, " +
                "sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result"
        )
    }
    return result
}

fun findCalendarMonth(meldeVik: MeldeVik, date: LocalDate): MeldeVikMonth? {
    // Returns the first month matching monthOf(date), or null when none matches.
    return meldeVik.months.firstOrNull { it.month == monthOf(date) }
}

fun surfaceRotationToDegrees(rotation: Int): Int {
    // Only the four Surface rotation constants are accepted. Any other value throws.
    return when (rotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
    }
}

fun <T> encodeToJsonElement(
    json: Json,
    data: T,
    serializer: SerializationStrategy<T>
): JsonElement {
    // Delegates to the given Json instance, so its configuration decides the output.
    return json.encodeToJsonElement(serializer, data)
}
