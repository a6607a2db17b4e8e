/*
 * Turns permission results into LiveData events. Each result overwrites the stored flag. It then
 * emits PermissionsGranted when the flag is true; otherwise it emits the fallback for that step.
 * checkPermissions replays the stored flag, a failed state check leads to RequestPermissions, and
 * a refused request leads to ShowErrorPermissionNotGranted.
 */
package fr.ixvator.common.android.viewmodel

import androidx.lifecycle.LiveData
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.viewmodel.PermissionViewModelHelper.PermissionEvent
import javax.inject.Inject

class PermissionViewModelHelperImpl @Inject constructor() : PermissionViewModelHelper {

    private val _permissionEvent = SingleLiveEvent<PermissionEvent>()
    override val permissionEvents: LiveData<PermissionEvent> get() = _permissionEvent

    /**
     * Starts false, so a checkPermissions call before any result emits CheckPermissions.
     */
    private var isPermissionsGranted: Boolean = false

    fun checkPermissions() {
        updatePermissionsGranted(isPermissionsGranted, PermissionEvent.CheckPermissions)
    }

    override fun onPermissionsStateResult(isPermissionsGranted: Boolean) {
        updatePermissionsGranted(isPermissionsGranted, PermissionEvent.RequestPermissions)
    }

    override fun onPermissionsRequestResult(isPermissionsGranted: Boolean) {
        updatePermissionsGranted(isPermissionsGranted, PermissionEvent.ShowErrorPermissionNotGranted)
    }

    override fun onShouldShowRequestPermissionRationale() {
        // Emits unconditionally and leaves the stored flag unchanged.
        _permissionEvent.setValue(PermissionEvent.ShowPermissionRationalMessage)
    }

    /**
     * For example, onPermissionsStateResult(false) stores false and emits RequestPermissions.
     */
    private fun updatePermissionsGranted(isPermissionGranted: Boolean, resolutionIfNot: PermissionEvent) {
        isPermissionsGranted = isPermissionGranted
        when {
            isPermissionsGranted -> _permissionEvent.setValue(PermissionEvent.PermissionsGranted)
            else -> _permissionEvent.setValue(resolutionIfNot)
        }
    }
}
