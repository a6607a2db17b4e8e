/*
 * Shows the screen for declining a negotiation offer, choosing what to draw from a
 * NegotiationDeclineOfferUiState. The caller owns the state and all three callbacks, so the
 * composables here hold no state of their own. A loading state shows a loader, and a generic error
 * offers a retry. An already-triggered request offers only a close action. Success opens a modal
 * with an illustration, a title, a subtitle and a counter-offer button.
 */
package fr.ixvator.features.negotiation.ui.offerdecline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.negotiation.R
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferUiState.Error
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferUiState.Loading
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferUiState.Success
import fr.ixvator.libraries.bdcui.compose.ActionAlreadyTriggeredScreen
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

/**
 * The modifier is forwarded only to the success content, so the loading and error screens ignore
 * it.
 */
@Composable
fun NegotiationDeclineOfferScreen(
    state: NegotiationDeclineOfferUiState,
    onRetryClicked: () -> Unit,
    onCounterOfferClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface {
        // The two Error cases are matched as separate subtypes. Any state not matched by a branch
        // falls to else and leaves the Surface empty.
        when (state) {
            is Loading -> LoadingScreen()
            is Error.Generic -> GenericErrorDefault(
                onButtonClicked = onRetryClicked
            )
            is Error.RequestAlreadyTriggered -> ActionAlreadyTriggeredScreen(onClose = onCloseClicked)
            is Success -> SuccessContent(
                onCloseClicked = onCloseClicked,
                onCounterOfferClicked = onCounterOfferClicked,
                modifier = modifier
            )
            else -> Unit
        }
    }
}

@Composable
fun SuccessContent(
    onCloseClicked: () -> Unit,
    onCounterOfferClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The close callback is passed positionally as the scaffold's first argument. The 16dp bottom
    // padding is appended to the caller's modifier rather than replacing it. The scaffold hands
    // padding values to the body and a modifier to the main button, and both are forwarded
    // unchanged.
    ModalScaffold(
        onCloseClicked,
        modifier = modifier.padding(bottom = 16.dp),
        content = { BodyContent(it) },
        mainButton = {
            ButtonFilled(
                modifier = it,
                text = stringResource(id = R.string.negotiation_decline_offer_counter_offer),
                onClick = onCounterOfferClicked
            )
        }
    )
}

@Composable
fun BodyContent(paddingValues: PaddingValues) {
    // The column aligns children to the start, but every child overrides this and centres itself
    // horizontally.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = 16.dp)
        // A null content description marks the illustration as decorative for accessibility
        // services.
        Illustration(
            drawableRes = R.drawable.negotiation_decline_offer,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        VerticalSpacer(height = 8.dp)
        Text(
            text = stringResource(id = R.string.negotiation_decline_offer_title),
            style = SparkTheme.typography.headline2,
            textAlign = TextAlign.Center,
            color = SparkTheme.colors.onBackground,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        // The subtitle follows the title directly with no spacer and uses a dimmed onBackground
        // colour, so it reads as secondary to the title.
        Text(
            text = stringResource(id = R.string.negotiation_decline_offer_subtitle),
            style = SparkTheme.typography.body1,
            textAlign = TextAlign.Center,
            color = SparkTheme.colors.onBackground.dim1,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}
