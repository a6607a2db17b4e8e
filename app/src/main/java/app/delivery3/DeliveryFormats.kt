/*
 * Holds the shared date and time formatters and turns a parcel delivery step into a string key.
 * Five listed steps each get their own key, and every other step shares one fixed key.
 */
package app.delivery3

import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep
import java.time.format.DateTimeFormatter
import java.util.Locale

@JvmField
val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

/**
 * The quoted h is literal text, so 14:05 formats as 14h05.
 */
@JvmField
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH'h'mm")

private val shortDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yy")

// Incident steps map to their lowercase name, every other step to the happy path.
fun toStepKey(step: ParcelDeliveryStep): String {
    return when (step) {
        // Locale.ROOT keeps the result the same on any device locale, so DELIVERY_INCIDENT always
        // becomes delivery_incident.
        ParcelDeliveryStep.DELIVERY_INCIDENT -> step.name.lowercase(Locale.ROOT)
        ParcelDeliveryStep.REPLACE_INCIDENT -> step.name.lowercase(Locale.ROOT)
        ParcelDeliveryStep.RETURN_INCIDENT -> step.name.lowercase(Locale.ROOT)
        ParcelDeliveryStep.DELAY_INCIDENT -> step.name.lowercase(Locale.ROOT)
        // UNEXPECTED is not named as an incident but still gets its own lowercase key rather than
        // happy_path.
        ParcelDeliveryStep.UNEXPECTED -> step.name.lowercase(Locale.ROOT)
        else -> "happy_path"
    }
}
