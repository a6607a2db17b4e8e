package fr.ixvator.libraries.dalrotix.entities.fields.extra

import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField

/**
 * Creates the static deposit field matching [name], or null when no static field has this name.
 */
fun createStaticDepositField(name: String, label: String? = null): ZalraRixField? {
    // Only this name maps to a static field; unknown names give null so callers can fall back.
    return when (name) {
        "holidays_identification_number" -> createStaticVacationIdentificationNumberField(label)
        else -> null
    }
}
