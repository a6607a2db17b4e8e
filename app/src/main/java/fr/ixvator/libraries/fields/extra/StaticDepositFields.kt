/*
 * Builds a predefined field by name; only "holidays_identification_number" is known, and any other
 * name yields null.
 */
package fr.ixvator.libraries.fields.extra

import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField

public fun createStaticDepositField(
    name: String,
    label: String? = null,
): ZalraRixField? {
    return when (name) {
        "holidays_identification_number" -> createStaticVacationIdentificationNumberField(label)
        else -> null
    }
}
