package fr.ixvator.libraries.fields.extensions

import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.attributes.ExtendedAttributes
import fr.ixvator.libraries.fields.dynamic.MultiSelectField
import fr.ixvator.libraries.fields.dynamic.SelectField

/**
 * Finds the first entry in the map where the key's name matches any of the provided field names.
 *
 * @param fieldNames The names of the fields to search for.
 * @return The matching entry, or null if none found.
 */
public fun <T> Map<ZalraRixField, T>.findEntryByFieldName(vararg fieldNames: String): Map.Entry<ZalraRixField, T>? {
    // Map iteration order decides which entry wins when several keys match; names are compared
    // exactly, and no names always gives null.
    return entries.firstOrNull { it.key.name in fieldNames }
}

/**
 * Finds the key (ZalraRixField) in the map where the field's name matches any of the provided names.
 *
 * @param fieldNames The names of the fields to search for.
 * @return The matching key, or null if none found.
 */
public fun <T> Map<ZalraRixField, T>.findKeyByFieldName(vararg fieldNames: String): ZalraRixField? {
    // Same lookup as findEntryByFieldName, so the same first-match rule applies.
    return findEntryByFieldName(*fieldNames)?.key
}

/**
 * Finds the value in the map where the field's name matches any of the provided names.
 *
 * @param fieldNames The names of the fields to search for.
 * @return The matching value, or null if none found.
 */
public fun <T> Map<ZalraRixField, T>.findValueByFieldName(vararg fieldNames: String): T? {
    // A null result can mean no matching key or a key whose value is null.
    return findEntryByFieldName(*fieldNames)?.value
}

/**
 * Maps a value key to a corresponding label using the provided map and SelectField definition.
 *
 * @param field The SelectField whose value is looked up.
 * @param optionalValue Optional override for the value to search for.
 * @return A SelectData object if the value exists in the list, or null.
 */
public fun Map<ZalraRixField, String>.getSelectData(
    field: SelectField,
    optionalValue: String? = null,
): SelectField.SelectData? {
    // The explicit override wins, then the exact field key, then any key sharing the field's name,
    // which covers an equal-named field instance that is not the same key.
    val value = optionalValue ?: this[field] ?: findValueByFieldName(field.name)
    // An empty value is treated like no value, so no label lookup happens.
    if (value.isNullOrEmpty()) return null
    // For a dependent field, the parent's current value selects which values list applies.
    val dependentKey = field.retrieveDependentKey { parentName -> findValueByFieldName(parentName) }
    // A value absent from the chosen list yields null rather than a SelectData with an empty
    // label.
    val label = field.retrieveLabel(dependentKey, value) ?: return null
    return SelectField.SelectData.RegularSelectData(
        label = label,
        value = value,
    )
}

/**
 * Returns the key of the values list to use: the dependent field's value if this field
 * depends on another one, "single" otherwise.
 */
public fun SelectField.retrieveDependentKey(getDependentKey: (String) -> String?): String? {
    // A null or empty dependent name means the field has a single values list stored under
    // "single".
    val fieldName = dependentFieldName
    // Returns null when the parent field has no value yet, which makes retrieveLabel return null.
    return if (fieldName.isNullOrEmpty()) "single" else getDependentKey(fieldName)
}

/**
 * Returns the label of the given value in the values list stored under the dependent key, or null.
 */
public fun SelectField.retrieveLabel(dependentKey: String?, value: String): String? {
    // A null dependent key or unknown key gives null, as does a value not found in that list.
    return values[dependentKey]?.find { it.value == value }?.label
}

/**
 * Returns the displayed labels of the selected values in selection order; values with no entry in
 * this field's values are dropped.
 */
internal fun MultiSelectField.getSelectedDisplayedValues(extendedAttributes: Map<ZalraRixField, ExtendedAttributes>): List<String> {
    val selectedValues =
        (extendedAttributes.findValueByFieldName(name) as? ExtendedAttributes.MultiSelectAttribute)?.selectedAttributes.orEmpty()
    return selectedValues.mapNotNull { value ->
        this.values[value]
    }
}
