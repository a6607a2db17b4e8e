/*
 * Joins a field's tooltips into one space-separated string for the four field types that carry
 * them. Any other field type gives null, and an empty tooltip list gives an empty string.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.extensions

import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.IntegerField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.SelectField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.StringField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.TextField

fun ZalraRixField.getFormattedTooltip(): String? {
    return when (this) {
        is SelectField -> this.tooltips
        is TextField -> this.tooltips
        is StringField -> this.tooltips
        is IntegerField -> this.tooltips
        else -> null
    }?.joinToString(" ")
}
