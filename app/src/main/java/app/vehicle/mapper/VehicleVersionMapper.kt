/*
 * Turns a nullable version-info response into a VehicleVersionInfo that has no null fields. Trim
 * levels are kept only when both value and label are present. Versions are kept only when value,
 * label and aoid are all present. A null response, or a null list or map inside it, yields empty
 * collections instead of null.
 */
package app.vehicle.mapper

import app.vehicle2.TrimLevel
import app.vehicle2.Version
import app.vehicle2.VehicleVersionInfo
import fr.ixvator.repositories.argus.entities.VehicleVersionInfoResponse

object VehicleVersionMapper {
    fun toVersionOptions(response: VehicleVersionInfoResponse?): VehicleVersionInfo {
        // A null response returns empty trim levels and an empty version map rather than failing.
        if (response == null) return VehicleVersionInfo(emptyList<TrimLevel>(), emptyMap<String, List<Version>>())

        val trimLevels = response.trimLevelsResponse
            ?.mapNotNull { dto ->
                val value = dto.value
                val label = dto.label
                if (value == null || label == null) null
                else TrimLevel(
                    value = value,
                    label = label
                )
            }
            .orEmpty()
        // Each map key keeps its own list, and entries that are null or missing any field are
        // skipped. For example, a key whose only version lacks an aoid ends up with an empty list
        // and is removed below.
        val versions = response.versionsResponse
            ?.mapValues { entry ->
                entry.value.mapNotNull { dto ->
                    val value = dto?.value
                    val label = dto?.label
                    val aoid = dto?.aoid
                    if (
                        value == null ||
                        label == null ||
                        aoid == null
                    ) null
                    else Version(
                        value = value,
                        label = label,
                        aoid = aoid
                    )
                }
            }
            // Versions without any valid entry are dropped.
            ?.filterValues { it.isNotEmpty() }
            .orEmpty()

        return VehicleVersionInfo(
            trimLevels,
            versions
        )
    }
}
