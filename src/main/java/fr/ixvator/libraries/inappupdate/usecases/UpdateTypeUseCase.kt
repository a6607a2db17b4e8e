package fr.ixvator.libraries.inappupdate.usecases

import fr.ixvator.common.android.injection.SdkApiVersion
import fr.ixvator.core.Version
import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation

import javax.inject.Inject

public class UpdateTypeUseCase @Inject constructor(
    private val installedVersion: Version,
    @SdkApiVersion
    private val currentOsVersion: Int
) {

    public operator fun invoke(deprecation: AppDeprecation): UpdateType {

        // App's min_supported_os > OS's current OS version -> Nothing to do after that,
        // since the user has a device that is not able to let the app runs because
        // of too old Android OS version.
        if ((deprecation.minSupportedOs ?: 0) > currentOsVersion) {
            // Checked first: an unsupported OS makes any update pointless. A null minSupportedOs
            // counts as 0 and never blocks.
            return UpdateType.IMPOSSIBLE_UPDATE
        }

        // Installed app version < min_supported_version -> Force Update
        if (installedVersion < deprecation.minSupportedVersion.toVersionOrDefault()) {
            // Forcing outranks any in-app update type, which is why this check comes before the
            // target version check.
            return UpdateType.FORCE_UPDATE
        }

        // Installed app version < target_update_version -> In App Update
        if (installedVersion < deprecation.targetUpdateVersion.toVersionOrDefault()) {
            // A null immediate flag means a flexible update.
            return if (deprecation.immediate == true) {
                UpdateType.IMMEDIATE
            } else {
                UpdateType.FLEXIBLE
            }
        }

        return UpdateType.NOOP
    }

    /**
     * A null or unparsable value falls back to Version(), so a bad config field never triggers an
     * update unless the installed version sorts below Version().
     */
    private fun String?.toVersionOrDefault(default: Version = Version()): Version {
        return runCatching {
            Version.parse(this.orEmpty())
        }.getOrDefault(
            default
        )
    }
}
