/*
 * Shows a modal that congratulates the buyer once an offer is sent. It offers a filled main button
 * that closes the modal and an outlined support button that calls the secondary callback.
 * BuyerOfferSentCongratulationScreen wraps ModalScaffold in a Surface and passes the scaffold's
 * content padding to BodyContent. BodyContent stacks a centred illustration, a title and a
 * description.
 */
package fr.ixvator.features.negotiation.ui.offersent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.negotiation.R

/**
 * The main button and the scaffold's own onClose both call onClose, so either way of leaving gives
 * the caller the same callback. Only the outlined button reaches onSecondaryButtonClicked. The
 * 16dp bottom padding is appended after whatever the caller's modifier already holds.
 */
@Composable
fun BuyerOfferSentCongratulationScreen(
    onClose: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface {
        ModalScaffold(
            onClose = onClose,
            modifier = modifier.padding(bottom = 16.dp),
            mainButton = { buttonModifier ->
                ButtonFilled(
                    onClick = onClose,
                    text = stringResource(R.string.negotiation_buyer_offer_sent_congratulations_main_button),
                    modifier = buttonModifier,
                    intent = ButtonIntent.Main
                )
            },
            supportButton = { buttonModifier ->
                ButtonOutlined(
                    onClick = onSecondaryButtonClicked,
                    text = stringResource(id = R.string.negotiation_buyer_offer_sent_congratulations_secondary_button),
                    modifier = buttonModifier,
                    intent = ButtonIntent.Support,
                )
            },
            content = { paddingValues ->
                BodyContent(paddingValues)
            },
        )
    }
}

@Composable
private fun BodyContent(paddingValues: PaddingValues) {
    // The PaddingValues that ModalScaffold hands to its content lambda are applied to the whole
    // column, so every child sits inside them.
    Column(modifier = Modifier.padding(paddingValues)) {
        VerticalSpacer(16.dp)
        // The illustration reuses the title string as its content description. It needs its own
        // CenterHorizontally alignment because a Column aligns children to the start by default.
        Illustration(
            R.drawable.negotiation_buyer_congratulations,
            contentDescription = stringResource(R.string.negotiation_buyer_offer_sent_congratulations_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        VerticalSpacer(8.dp)
        // Both texts fill the full width and use TextAlign.Center, which centres their lines
        // without any column-level alignment.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.negotiation_buyer_offer_sent_congratulations_title),
            style = SparkTheme.typography.headline2,
            color = SparkTheme.colors.onBackground,
            textAlign = TextAlign.Center
        )
        // The description uses the onBackground colour dimmed through dim1 and follows the title
        // directly, with no spacer between them.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.negotiation_buyer_offer_sent_congratulations_description),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onBackground.dim1,
            textAlign = TextAlign.Center
        )
    }
}
