package fr.ixvator.libraries.dalrotix.extensions

import androidx.annotation.CheckResult

import fr.ixvator.libraries.fields.dynamic.SelectField
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion

/**
 * Create a copy of the [SelectField] with the list of [FinitionVersion]
 *
 * @param finitions list of finitions
 */
@CheckResult
fun SelectField.addFinitions(
    finitions: List<FinitionVersion.Finition>
): SelectField {
    // Finitions are not grouped, so all of them go under the one "single" key. isEmpty follows the
    // list, so no finitions gives an empty field.
    return copy(
        selectDataMap = mapOf(
            "single" to finitions.map {
                SelectField.SelectData.RegularSelectData(
                    value = it.value,
                    label = it.label
                )
            }
        ),
        isEmpty = finitions.isEmpty()
    )
}

/**
 * Create a copy of the [SelectField] with a list of [FinitionVersion]
 *
 * @param versions versions grouped by key
 */
@CheckResult
fun SelectField.addVersions(
    versions: Map<String, List<FinitionVersion.Version>>
): SelectField {
    // Each group key keeps its own list of versions.
    return copy(
        selectDataMap = versions.mapValues {
            it.value.map { version ->
                SelectField.SelectData.VersionSelectData(
                    value = version.value,
                    label = version.label,
                    aoid = version.aoid
                )
            }
        },
        isEmpty = versions.isEmpty()
    )
}
