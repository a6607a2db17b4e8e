/*
 * Shows the system dialog that resolves location settings when the ViewModel state is
 * SettingsResolutionRequired, then reports that state's requestCode together with the activity's
 * resultCode. The launcher is registered first, and a keyed effect then launches it.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel

@Composable
internal fun SearchLocationSettingsResolution(
    requiredSettingsResolution: SearchLocationViewModel.UserLocationState.SettingsResolutionRequired?,
    onLocationSettingsResult: (requestCode: Int, resultCode: Int) -> Unit,
) {
    // A result is forwarded only when a resolution state is present, pairing its requestCode with
    // a result such as RESULT_OK or RESULT_CANCELED.
    val settingResultRequest = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        if (requiredSettingsResolution == null) return@rememberLauncherForActivityResult
        onLocationSettingsResult(
            requiredSettingsResolution.requestCode,
            activityResult.resultCode
        )
    }

    // Keyed on the state, so a new resolution object relaunches the dialog, while null does
    // nothing.
    LaunchedEffect(requiredSettingsResolution) {
        if (requiredSettingsResolution == null) return@LaunchedEffect
        // runCatching swallows any exception from getResolution or launch, so such a failure shows
        // no dialog and sends no callback.
        runCatching {
            val resolution = requiredSettingsResolution.resolvableApiException.getResolution()

            settingResultRequest.launch(
                IntentSenderRequest.Builder(resolution).build()
            )
        }
    }
}
