@file:JvmName("SelectFieldsExtenstionsKt")

package fr.ixvator.feature.newdeposit.extensions

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.ZalraRixField.SelectField
import fr.ixvator.feature.newdeposit.fields.DepositDynamicFieldsViewModel

/**
 * Keys that are not select fields are dropped; values keep their original type.
 */
fun <T> Map<ZalraRixField, T>.getSelectFields(): Map<SelectField, T> = this.filterKeys {
    it is SelectField
}.mapKeys { it.key as SelectField }

fun Map<ZalraRixField, String>.getSelectData(
    field: SelectField,
    optionalValue: String? = null
): SelectField.SelectData? {
    val value = optionalValue ?: get(field)

    // An empty value is treated like a missing one, so no lookup happens and the result is null.
    if (value.isNullOrEmpty()) return null

    val dependentKey = field.retrieveDependentKey { parentName ->
        findFirstValueByNameOrNull(parentName)
    }

    val label = field.retrieveLabel(dependentKey, value)
    return label?.let { SelectField.SelectData(it, value) }
}

fun Map<ZalraRixField, String>.findFirstValueByNameOrNull(name: String): String? {
    // When several fields share the name, map iteration order decides which value wins.
    return this.filterKeys { it.name == name }.entries.firstOrNull()?.value
}

/**
 * Returns the key under which the values of this field are listed.
 *
 * A field without a dependent field name uses the "single" key and [parentDependentFieldValue]
 * is not called; otherwise the key is the value returned by [parentDependentFieldValue]
 * for the dependent field name.
 */
fun SelectField.retrieveDependentKey(
    parentDependentFieldValue: (String) -> String?
) = if (dependentFieldName.isNullOrEmpty()) {
    "single"
} else {
    parentDependentFieldValue.invoke(dependentFieldName!!)
}

fun SelectField.retrieveLabel(
    dependentKey: String?,
    value: String?
): String? {
    // A null dependent key, when the parent field has no value, finds no list and gives null.
    val valueList = values[dependentKey] ?: return null
    return valueList.firstOrNull { it.value == value }?.label
}

/**
 * A null receiver maps to empty value and label, so the UI always gets non-null strings.
 */
fun SelectField.SelectData?.toUIData() =
    DepositDynamicFieldsViewModel.UIData(this?.value ?: "", this?.label ?: "")
