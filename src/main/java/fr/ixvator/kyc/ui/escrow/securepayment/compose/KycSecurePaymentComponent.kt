package fr.ixvator.kyc.ui.escrow.securepayment.compose

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.common.extensions.openUrl
import fr.ixvator.kyc.Caller
import fr.ixvator.kyc.KycEscrowFormActivityNavigator
import fr.ixvator.kyc.ui.escrow.securepayment.EscrowKycStateViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Escrow KYC component. It allows escrow formulaires to easily integrate the KYC on an escrow.
 *
 * @param onKnowMoreClick The action executed when "know more" is clicked.
 * @param caller The caller of the KYC form.
 * @param kycEscrowFormActivityNavigator The navigator to the KYC form.
 * @param modifier The modifier to apply to the component.
 * @param model The [EscrowKycStateViewModel] bound to the component.
 */
@Composable
public fun KycSecurePaymentComponent(
    onKnowMoreClick: () -> Unit,
    caller: Caller,
    kycEscrowFormActivityNavigator: KycEscrowFormActivityNavigator,
    modifier: Modifier = Modifier,
    model: EscrowKycStateViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Only RESULT_OK marks the KYC as succeeded; a cancelled or failed form leaves the model
    // untouched.
    val kycEscrowFormLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            model.onKycSucceed()
        }
    }

    // Keyed on Unit, so this runs once per entry into composition. Later changes to context,
    // caller or navigator are not picked up here, since the first captured values stay in use.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer event arrives. Both branches
        // here only start an activity, so nothing suspends midway.
        model.navigationEvents.collectLatest { event ->
            when (event) {
                is EscrowKycStateViewModel.NavigationEvent.StartKycForm -> {
                    val intent = kycEscrowFormActivityNavigator.newIntent(
                        context = context,
                        caller = caller,
                    )
                    kycEscrowFormLauncher.launch(intent)
                }

                is EscrowKycStateViewModel.NavigationEvent.StartWeb -> {
                    context.openUrl(url = event.url)
                }
            }
        }
    }

    LighthouseTheme(false) {
        // Each new kycState emission recomposes the section below.
        val state by model.kycState.collectAsState()
        KycStateSection(
            kycState = state,
            onKnowMoreClick = onKnowMoreClick,
            onVerifyIdentityClick = model::onVerifyIdentityClick,
            modifier = modifier.padding(
                horizontal = Layout.bodyMargin,
            ),
        )
    }
}
