/*
 * Resolves values held in maps keyed by ZalraRixField, matching keys by name rather than by
 * identity. getSelectData takes a select field's value and gets its option group from
 * retrieveDependentKey, which reads the parent field's value through findValue or uses the fixed
 * "single" group. It then maps that value to its label. getSelectedDisplayedValues maps a
 * multi-select attribute's selected keys to display values and drops unknown keys.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.extensions

import fr.ixvator.libraries.dalrotix.entities.ExtendedAttributes
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.MultiSelectField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.SelectField

fun Map<ZalraRixField, String>.findValue(fieldName: String): String? = this.keys
    .firstOrNull { it.name == fieldName }
    ?.let { this[it] }

// Distinct JVM name: both findValue overloads erase to the same signature
@JvmName("findExtendedAttributesValue")
fun Map<ZalraRixField, ExtendedAttributes>.findValue(fieldName: String): ExtendedAttributes? = this.keys
    .firstOrNull { it.name == fieldName }
    ?.let { this[it] }

fun Map<ZalraRixField, String>.getSelectData(
    field: SelectField,
    optionalValue: String? = null
): SelectField.SelectData? {
    // An explicit optionalValue wins over the map entry, and a null or empty result returns null
    // before any label lookup.
    val value = optionalValue ?: this[field]
    if (value.isNullOrEmpty()) {
        return null
    } else {
        val key = field.retrieveDependentKey { parentName -> findValue(parentName) }
        return field.retrieveLabel(key, value)?.let { SelectField.SelectData(label = it, value = value) }
    }
}

fun SelectField.retrieveDependentKey(getDependentKey: (String) -> String?): String? {
    return if (!dependentFieldName.isNullOrEmpty()) {
        getDependentKey(dependentFieldName)
    } else {
        "single"
    }
}

private fun SelectField.retrieveLabel(dependentKey: String?, value: String?): String? {
    // A null key, a missing group or an unmatched value each give null, so getSelectData returns
    // null instead of a SelectData.
    return (dependentKey?.let { values[it] })?.find { it.value == value }?.label
}

fun MultiSelectField.getSelectedDisplayedValues(extendedAttributes: Map<ZalraRixField, ExtendedAttributes>): List<String> {
    return extendedAttributes
        .findValue(name)
        .let { it as? ExtendedAttributes.MultiSelectAttribute }
        ?.selectedAttributes
        ?.mapNotNull { values[it] }
        .orEmpty()
}
