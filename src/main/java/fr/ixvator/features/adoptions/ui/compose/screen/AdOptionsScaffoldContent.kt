/*
 * Renders the body of the ad options scaffold for the current request state, using callbacks and
 * screen state fixed at construction. The caller supplies the scaffold's padding and scroll state.
 * Each call to invoke picks what to draw from the request state it receives.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.adoptions.models.AdOptionsRequestState
import fr.ixvator.features.adoptions.models.AdOptionsScreenState
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.adoptions.core.AdOptionsCard
import fr.ixvator.libraries.compose.common.GenericErrorDefault

private class AdOptionsScaffoldContent(
    private val paddingValues: PaddingValues,
    private val scrollableState: ScrollState,
    private val adOptionsScreenState: AdOptionsScreenState,
    private val onInfoPromoClicked: (TextResource) -> Unit,
    private val onOptionCheckChanged: (AdOptionId) -> Unit,
    private val onCgvCheckedChanged: (Boolean) -> Unit,
    private val onSubmitClicked: () -> Unit,
    private val onKnowMoreAboutClick: (AdOptionsCard) -> Unit,
    private val onBottomSheetHidden: () -> Unit,
    private val onErrorTryAgain: () -> Unit
) {

    @Composable
    operator fun invoke(requestState: AdOptionsRequestState) {
        when (requestState) {
            AdOptionsRequestState.DisplayAdOptionsPricing -> {
                // Only this branch applies paddingValues; the error view below is drawn without
                // it.
                AdOptionsScreenContent(
                    scrollableState = scrollableState,
                    adOptionsScreenState = adOptionsScreenState,
                    onInfoPromoClicked = onInfoPromoClicked,
                    onOptionCheckChanged = onOptionCheckChanged,
                    onCgvCheckedChanged = onCgvCheckedChanged,
                    onSubmitClicked = onSubmitClicked,
                    onKnowMoreAboutClick = onKnowMoreAboutClick,
                    onBottomSheetHidden = onBottomSheetHidden,
                    modifier = Modifier.padding(paddingValues)
                )
            }
            AdOptionsRequestState.ErrorAdOptionsPricing -> {
                // The error view's button is wired to onErrorTryAgain.
                GenericErrorDefault(onButtonClicked = onErrorTryAgain)
            }
            else -> Unit
        }
    }
}
