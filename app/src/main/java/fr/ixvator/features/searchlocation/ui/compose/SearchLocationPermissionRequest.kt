package fr.ixvator.features.searchlocation.ui.compose

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Requests for permissions to access the device location.
 *
 * Can be called multiple times. The permission requests (to refuse, accept or the "never ask again")
 * are kept in a state.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SearchLocationPermissionRequest(
    rationaleShown: Boolean,
    onLocationPermissionGranted: () -> Unit,
    onLocationPermissionRefused: () -> Unit,
    showLocationPermissionRationale: () -> Unit
) {
    // Fine and coarse are requested together; holding either one is treated as enough to search by
    // location.
    val multiplePermissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
    // Created before the effect because launcher registration must happen during composition, not
    // inside the coroutine.
    val permissionRequest = permissionRequest(
        onLocationPermissionGranted,
        onLocationPermissionRefused
    )

    // Keyed on the remembered state object, so this runs once per composition entry, not on every
    // permission status change.
    LaunchedEffect(key1 = multiplePermissionsState) {
        // Branch order matters: an existing grant skips both the rationale and the system dialog,
        // and the rationale is offered only once, while rationaleShown is false.
        when {
            // When the user just accept the permission, we ask instantly for the location
            multiplePermissionsState.permissions.any { it.status.isGranted } -> onLocationPermissionGranted()
            // But when the user has chosen to refuse, and didn't select "never ask for that permission",
            // we show a dialog regarding the location permission
            multiplePermissionsState.permissions.any { it.status.shouldShowRationale } && !rationaleShown -> showLocationPermissionRationale()
            else -> permissionRequest.launch(
                multiplePermissionsState.permissions.map { it.permission }
                    .toTypedArray()
            )
        }
    }
}

@Composable
fun permissionRequest(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit
): ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>> {
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.any { it.value }) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }
}
