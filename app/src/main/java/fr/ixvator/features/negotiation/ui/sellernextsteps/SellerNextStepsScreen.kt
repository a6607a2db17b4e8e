/*
 * Renders a full-screen modal that tells the seller what happens next in a negotiation, in one of
 * two modes picked by the sellerAcceptsOffer flag. SellerNextStepsScreen sets up the scaffold and
 * main button, then hands the scaffold's content padding to BodyContent, which stacks an
 * illustration, a title and one of two fixed three-step lists. The flag alone chooses the button
 * label, the title, the illustration description and the step list, so all of them switch
 * together. No state is held, and the scaffold's close action and the main button both call the
 * same onClose.
 */
package fr.ixvator.features.negotiation.ui.sellernextsteps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.bdcui.compose.Step
import fr.ixvator.features.negotiation.R

/**
 * With the default false, the screen shows the offer-sent wording; true switches every text to the
 * accepts-buyer-offer wording. The caller's modifier comes first, and fillMaxSize plus 16dp of
 * bottom padding are added after it.
 */
@Composable
fun SellerNextStepsScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    sellerAcceptsOffer: Boolean = false
) {
    Surface {
        // The content lambda gets PaddingValues from the scaffold, which BodyContent must apply so
        // the body stays clear of scaffold chrome. The mainButton lambda gets a Modifier that is
        // passed straight to ButtonFilled.
        ModalScaffold(
            onClose = onClose,
            modifier = modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
            content = {
                BodyContent(
                    paddingValues = it,
                    sellerAcceptsOffer = sellerAcceptsOffer
                )
            },
            mainButton = {
                ButtonFilled(
                    text = stringResource(
                        if (sellerAcceptsOffer) {
                            R.string.negotiation_seller_accepts_buyer_offer_main_button
                        } else {
                            R.string.negotiation_seller_next_steps_main_button
                        }
                    ),
                    onClick = { onClose() },
                    modifier = it
                )
            },
        )
    }
}

/**
 * Children are laid out from the top and aligned to the start edge. Only the illustration
 * overrides this and centres itself horizontally.
 */
@Composable
private fun BodyContent(
    paddingValues: PaddingValues,
    sellerAcceptsOffer: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        VerticalSpacer(height = 16.dp)

        // The displayed title string doubles as the illustration's content description in both
        // modes, so screen readers hear the same title that is shown.
        Illustration(
            drawableRes = R.drawable.negotiation_seller_next_steps,
            contentDescription = stringResource(
                if (sellerAcceptsOffer) {
                    R.string.negotiation_seller_accepts_buyer_offer_title
                } else {
                    R.string.negotiation_seller_next_steps_title
                }
            ),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        VerticalSpacer(height = 16.dp)
        // The text fills the full width, so its start alignment matches the step rows below.
        Text(
            text = stringResource(
                if (sellerAcceptsOffer) {
                    R.string.negotiation_seller_accepts_buyer_offer_title
                } else {
                    R.string.negotiation_seller_next_steps_title
                }
            ),
            style = SparkTheme.typography.headline2,
            color = SparkTheme.colors.onSurface,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(height = 16.dp)

        // This branches on the same flag as the title and button label, so the step list always
        // matches the heading above it.
        if (sellerAcceptsOffer) {
            SellerAcceptsOfferNextSteps()
        } else {
            SellerOfferNextSteps()
        }
    }
}

/**
 * Step numbers are passed as strings, so "1", "2" and "3" are shown as written. spacedBy(16.dp)
 * adds gaps only between the steps, not above the first or below the last.
 */
@Composable
private fun SellerOfferNextSteps() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = 16.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {

        Step(
            step = 1.toString(),
            description = stringResource(R.string.negotiation_seller_offer_sent_next_steps_first_step),
        )
        Step(
            step = 2.toString(),
            description = stringResource(R.string.negotiation_seller_offer_sent_next_steps_second_step),
        )
        Step(
            step = 3.toString(),
            description = stringResource(R.string.negotiation_seller_offer_sent_next_steps_third_step),
        )
    }
}

/**
 * This uses the same layout as SellerOfferNextSteps but with the accepts-offer strings, so a
 * change to the spacing or step count has to be made in both.
 */
@Composable
private fun SellerAcceptsOfferNextSteps() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = 16.dp
        ),
        horizontalAlignment = Alignment.Start
    ) {

        Step(
            step = 1.toString(),
            description = stringResource(R.string.negotiation_seller_accepts_buyer_offer_first_step),
        )
        Step(
            step = 2.toString(),
            description = stringResource(R.string.negotiation_seller_accepts_buyer_offer_second_step),
        )
        Step(
            step = 3.toString(),
            description = stringResource(R.string.negotiation_seller_accepts_buyer_offer_third_step),
        )
    }
}
