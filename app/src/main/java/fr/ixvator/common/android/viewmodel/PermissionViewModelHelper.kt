/*
 * Contract between a screen and its view model for runtime permissions. The view model publishes
 * PermissionEvent values for the screen to act on. The screen reports state checks, request
 * results and rationale needs back through the three callbacks.
 */
package fr.ixvator.common.android.viewmodel

import androidx.lifecycle.LiveData

interface PermissionViewModelHelper {
    val permissionEvents: LiveData<PermissionEvent>

    fun onPermissionsStateResult(isPermissionsGranted: Boolean)

    fun onPermissionsRequestResult(isPermissionsGranted: Boolean)

    fun onShouldShowRequestPermissionRationale()

    sealed class PermissionEvent {
        object CheckPermissions : PermissionEvent()
        object RequestPermissions : PermissionEvent()
        object PermissionsGranted : PermissionEvent()
        object ShowErrorPermissionNotGranted : PermissionEvent()
        object ShowPermissionRationalMessage : PermissionEvent()
    }
}
