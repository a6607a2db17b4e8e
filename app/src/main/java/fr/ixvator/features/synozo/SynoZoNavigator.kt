/*
 * Builds an Intent that opens one of two vehicle estimation activities in the app's own package,
 * choosing by a remote config flag and tagging it with the caller's entry point. Activities are
 * named by strings, so a class rename breaks this silently.
 */
package fr.ixvator.features.synozo

import android.content.Context
import android.content.Intent
import fr.ixvator.config.entity.ClassifiedAutoRemoteConfigs
import javax.inject.Inject

/**
 * Opens the vehicle estimation feature.
 */
class SynoZoNavigator @Inject constructor() {

    fun newIntent(context: Context, entryPoint: String): Intent {
        return Intent().apply {
            // The flag is read each time an intent is built, so the chosen activity follows
            // whatever value the config holds at that moment.
            if (ClassifiedAutoRemoteConfigs.SynoZoActivityCompose.isEnabled) {
                setClassName(
                    /* packageName = */ context.packageName,
                    /* className = */ VEHICLE_ESTIMATION_ACTIVITY_CLASS_NAME
                )
            } else {
                setClassName(
                    /* packageName = */ context.packageName,
                    /* className = */ LEGACY_VEHICLE_ESTIMATION_ACTIVITY_CLASS_NAME
                )
            }
            // Added on both branches, so either activity reads it under the ENTRY_POINT key.
            putExtra(ENTRY_POINT, entryPoint)
        }
    }

    companion object {
        const val VEHICLE_ESTIMATION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.synozo.ui.SynoZoActivity"
        const val LEGACY_VEHICLE_ESTIMATION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.synozo.ui.LegacySynoZoActivity"

        const val ENTRY_POINT = "entry_point"
    }
}
