/*
 * Derives one display string from a field's tooltips.
 */
package fr.ixvator.libraries.fields.extensions

import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.dynamic.IntegerField
import fr.ixvator.libraries.fields.dynamic.SelectField
import fr.ixvator.libraries.fields.dynamic.StringField
import fr.ixvator.libraries.fields.dynamic.TextField

/**
 * Select, text, string and integer fields join their tooltips with single spaces, so ["a", "b"]
 * gives "a b"; any other field type yields null.
 */
val ZalraRixField.formattedTooltip: String?
    get() = when (this) {
        is SelectField -> tooltips
        is TextField -> tooltips
        is StringField -> tooltips
        is IntegerField -> tooltips
        else -> null
    }?.joinToString(prefix = "", separator = " ", postfix = "")
