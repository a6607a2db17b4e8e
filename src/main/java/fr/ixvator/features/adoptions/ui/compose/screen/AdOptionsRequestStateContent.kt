/*
 * Renders the ad options screen for a given request state: the pricing scaffold when pricing is to
 * be displayed, a full-size loading screen while idle or loading, and nothing otherwise. The
 * scroll state, view model and screen state are supplied once at construction, and each invoke
 * call picks the layout from the state passed in. Every user action from either layout is
 * forwarded straight to a view model method.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import fr.ixvator.features.adoptions.models.AdOptionsRequestState
import fr.ixvator.features.adoptions.models.AdOptionsScreenState
import fr.ixvator.features.adoptions.ui.options.AdOptionsFragmentViewModel

internal class AdOptionsRequestStateContent(
    private val scrollState: ScrollState,
    private val adOptionsFragmentViewModel: AdOptionsFragmentViewModel,
    private val screenState: State<AdOptionsScreenState>
) {
    @Composable
    operator fun invoke(
        adOptionsContext: AdOptionsRequestState
    ) {
        // Any state other than the three named falls to the empty else branch and draws nothing.
        when (adOptionsContext) {
            AdOptionsRequestState.DisplayAdOptionsPricing -> {
                // Reading screenState.value inside this composable makes the scaffold recompose
                // whenever that state changes, so it always shows the latest screen state.
                AdOptionsScaffold(
                    adOptions = screenState.value,
                    scrollState = scrollState,
                    closeAction = { adOptionsFragmentViewModel.onClose() },
                    termsAndConditionsClicked = { adOptionsFragmentViewModel.onTermsAndConditionsClick() },
                    ctaAction = { id, isChecked ->
                        adOptionsFragmentViewModel.onCtaClick(id, isChecked)
                    },
                    webURLClick = { url -> adOptionsFragmentViewModel.onWebURLClick(url) },
                    demystifyAction = { adOptionsFragmentViewModel.onDemystifyClick() },
                    exclusionAction = { isChecked ->
                        adOptionsFragmentViewModel.onExclusionPhoneClick(isChecked)
                    },
                    memberCtaAction = {
                        adOptionsFragmentViewModel.onPrivilegeMemberCtaClick(it)
                    },
                    conversionMessageButtonClick = {
                        adOptionsFragmentViewModel.onConversionMessageButtonClick()
                    },
                    onKnowMoreClick = {
                        adOptionsFragmentViewModel.onKnowMoreClick()
                    },
                    onKnowMoreClose = {
                        adOptionsFragmentViewModel.onKnowMoreClose()
                    }
                )
            }

            // Idle shares the loading screen with LoadingAdOptionsPricing, and its back click
            // calls onClose, as the scaffold's close action does.
            AdOptionsRequestState.Idle, AdOptionsRequestState.LoadingAdOptionsPricing -> {
                AdOptionsLoadingScreen(
                    onBackClick = {
                        adOptionsFragmentViewModel.onClose()
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }

            else -> {}
        }
    }
}
