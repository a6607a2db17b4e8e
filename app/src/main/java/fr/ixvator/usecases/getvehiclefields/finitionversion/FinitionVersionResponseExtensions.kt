/*
 * Converts a nullable finition/version response into FinitionVersion and drops any entry that is
 * missing a required field. A null response or a null list gives empty collections. Version groups
 * left empty after filtering are removed.
 */
package fr.ixvator.usecases.getvehiclefields.finitionversion

import fr.ixvator.repositories.argus.entities.FinitionVersionResponse
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion

import org.jetbrains.annotations.VisibleForTesting

internal fun FinitionVersionResponse?.toFinitionVersion(): FinitionVersion {
    if (this == null) return FinitionVersion(finitions = emptyList(), versions = emptyMap())

    val finitions = finitionsResponse
        .orEmpty()
        .mapNotNull { it.toFinition() }

    val versions = versionsResponse
        ?.mapValues { (_, versionResponseList) ->
            versionResponseList.mapNotNull { it?.toVersion() }
        }
        ?.filterValues { it.isNotEmpty() }
        .orEmpty()

    return FinitionVersion(finitions = finitions, versions = versions)
}

@VisibleForTesting
internal fun FinitionVersionResponse.FinitionResponse.toFinition(): FinitionVersion.Finition? {
    // Each elvis return leaves the whole function, so one missing field gives null rather than a
    // partial object.
    return FinitionVersion.Finition(
        value = value ?: return null,
        label = label ?: return null
    )
}

@VisibleForTesting
internal fun FinitionVersionResponse.VersionResponse.toVersion(): FinitionVersion.Version? {
    return FinitionVersion.Version(
        value = value ?: return null,
        label = label ?: return null,
        aoid = aoid ?: return null
    )
}
