/*
 * Shows the shipping block of an ad view, driven by three view models that Hilt builds for the
 * same adViewDynamicStore. Shipping states flow out of shippingViewModel. Each new list is passed,
 * together with bundleViewModel, to shippingDetailsViewModel.getShippingDetails. That call fills
 * shippingUiState, which MoreInfoSection reads to decide what to show. A "more info" tap goes to
 * the caller's handler when one is given; otherwise it opens a local dialog.
 */
package adview.facetoface

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bundle.events.VelveLixViewModel
import dialogs.AlertDialog
import app.contract.CallbackMarker
import factories.AccessToken
import app.di2.DialogFactory
import app.di2.SessionFactory
import featureflags.FeatureFlags
import delivery.option.AdViewShippingUiState
import delivery.option.AdViewShippingViewModel
import adview.container.sections.AdShippingViewModel

@Composable
fun ShippingContent(
    adViewDynamicStore: CallbackMarker,
    modifier: Modifier = Modifier,
    onMoreInfoClick: (() -> Unit)? = null,
    shippingViewModel: AdShippingViewModel = hiltViewModel(
        creationCallback = { factory: AccessToken -> factory.createSession(adViewDynamicStore) }
    ),
    bundleViewModel: VelveLixViewModel = hiltViewModel(
        creationCallback = { factory: DialogFactory -> factory.createSession(adViewDynamicStore) }
    ),
    shippingDetailsViewModel: AdViewShippingViewModel = hiltViewModel(
        creationCallback = { factory: SessionFactory -> factory.createSession(adViewDynamicStore) }
    ),
) {
    // Starts as an empty list, so the effect below runs once with an empty list before any real
    // states arrive.
    val shippingStates by shippingViewModel.shippingState.collectAsState(initial = emptyList())

    // Keyed on the list, so the effect restarts whenever a new list is emitted, cancelling any run
    // that is still in progress.
    LaunchedEffect(shippingStates) {
        shippingDetailsViewModel.getShippingDetails(
            bundleViewModel,
            shippingStates
        )
    }

    // Collection pauses while the lifecycle is below STARTED and resumes afterwards.
    val uiState by shippingDetailsViewModel.shippingUiState.collectAsStateWithLifecycle()

    // Saved state keeps the dialog open across configuration changes and process recreation.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    MoreInfoSection(
        uiState = uiState,
        onMoreInfoClick = {
            // Without a caller-provided handler the information is shown in a dialog.
            if (onMoreInfoClick != null) onMoreInfoClick() else showDialog = true
        },
        modifier = modifier.fillMaxWidth(),
    )

    if (showDialog) {
        // Tapping outside or pressing back closes the dialog.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            primaryComposable = statusLambda,
        )
    }
}

@Composable
fun MoreInfoSection(
    uiState: AdViewShippingUiState,
    onMoreInfoClick: () -> Unit,
    modifier: Modifier,
) {
    // Recomputed when uiState.isCompanyAd changes; later changes to the flag alone are not picked
    // up. True only when the flag is on and the ad is not a company ad.
    val isCompanyAd = remember(uiState.isCompanyAd) {
        FeatureFlags.moreInfoFlag.isEnabled() && !uiState.isCompanyAd
    }

    Column(modifier = modifier) {
        // The local isCompanyAd is true only for a non-company ad with the flag on, which hides
        // this section. For example, with the flag off, a face-to-face ad always shows the
        // section.
        if (!isCompanyAd && uiState.hasFace2Face) {
            showMoreInfoSection(onMoreInfoClick)
        }
        // Receives the same combined flag rather than the raw uiState.isCompanyAd.
        if (uiState.hasMultiQuantity) {
            showShippingState(isCompanyAd, uiState, Modifier.padding(horizontal = 16.dp))
        }
    }
}
