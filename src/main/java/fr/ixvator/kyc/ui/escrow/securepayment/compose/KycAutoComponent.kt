/*
 * Shows a KYC banner built from the view model's state, and acts on the view model's page events
 * by launching the KYC form activity or opening a web URL. The form's result goes back to the view
 * model as a success on RESULT_OK, or as a native failure when a cancelled result carries the
 * load-failure flag. Page events are observed from inside a block that runs while the lifecycle is
 * at least STARTED.
 */
package fr.ixvator.kyc.ui.escrow.securepayment.compose

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.common.extensions.openUrl
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.kyc.Caller
import fr.ixvator.kyc.KycAutoFormActivityNavigator
import fr.ixvator.kyc.ui.auto.KycAutoBanner
import fr.ixvator.kyc.ui.escrow.securepayment.KycStateViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Composable
fun KycAutoComponent(
    caller: Caller,
    kycAutoFormActivityNavigator: KycAutoFormActivityNavigator,
    modifier: Modifier = Modifier,
    model: KycStateViewModel = hiltViewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    val registerKycAutoLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                model.onKycSucceeded()
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // A cancel with no data, or without this flag set to true, is ignored and the view
                // model is not told.
                if (result.data?.getBooleanExtra("LOAD_FAILED_RESULT_KEY", false) == true) {
                    model.onKycNativeFailed()
                }
            }
        }
    )

    // Keyed on Unit, so the effect is set up once when the component enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.pageEvent.observeNotNull(lifecycleOwner) {
                when (it) {
                    KycStateViewModel.PageEvent.ShowKycForm -> {
                        // The activity's result comes back through the onResult callback
                        // registered above.
                        registerKycAutoLauncher.launch(
                            kycAutoFormActivityNavigator.newIntent(context, caller)
                        )
                    }

                    is KycStateViewModel.PageEvent.ShowWebTransactions -> {
                        context.openUrl(it.url)
                    }
                }
            }
        }
    }
    LighthouseTheme(false) {
        // The state is null until the LiveData first emits, so the banner must handle a null
        // state.
        val kycState by model.kycState.observeAsState(null)
        KycAutoBanner(
            kycState = kycState,
            onVerificationButtonClick = model::onVerificationButtonClicked,
            onClosePendingBannerClick = model::onClosePendingBannerClick,
            modifier = modifier.fillMaxWidth()
        )
    }
}
