/*
 * Builds a GeolocationPermissionDialog from the caller's tag and calling case and shows it on the
 * given fragment manager.
 */
package fr.ixvator.ui.utils

import androidx.fragment.app.FragmentManager
import fr.ixvator.ui.fragments.dialogs.GeolocationPermissionDialog

object PermissionGeolocUtils {

    /**
     * Shows the geolocation permission dialog.
     */
    fun callGeolocationTutorial(classTag: String, callingCase: Short, fragmentManager: FragmentManager) {
        GeolocationPermissionDialog.newInstance(classTag, callingCase).show(fragmentManager)
    }
}
