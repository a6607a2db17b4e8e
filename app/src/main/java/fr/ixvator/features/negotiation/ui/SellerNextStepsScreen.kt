/*
 * Shows a full-screen modal that tells the seller what happens next in a negotiation: an
 * illustration, a title and three numbered steps. SellerNextStepsScreen builds the scaffold and
 * passes the scaffold's inner padding to BodyContent. BodyContent then chooses one of two step
 * lists from sellerAcceptsOffer. The close control and the single primary button both call
 * onClose, so the caller decides how the view is dismissed. No state is kept, and each
 * recomposition renders from the flag alone.
 */
package fr.ixvator.features.negotiation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.negotiation.R
import fr.ixvator.libraries.bdcui.compose.Step
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons

/**
 * Screen explaining next steps for the seller
 *
 * @param onClose callback to pop up current view
 * @param modifier Modifier
 * @param sellerAcceptsOffer true if the seller has accepted buyer offer, false if offer has been sent
 */
@Composable
fun SellerNextStepsScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    sellerAcceptsOffer: Boolean = false,
) {
    Surface {
        // The 16dp bottom padding is chained after the caller's modifier, so it adds to any
        // padding the caller already applied.
        FullScreenModalScaffold(
            modifier = modifier.padding(bottom = 16.dp),
            modalCloseType = ModalCloseType.Closable(onClose = onClose),
            bottomBar = {
                ModalVerticalButtons(
                    primaryButtonType = ButtonType.Visible(
                        text = stringResource(R.string.negotiation_seller_next_steps_main_button),
                        onClick = { onClose() },
                    ),
                    secondaryButtonType = ButtonType.NotVisible,
                )
            },
            content = { paddingValues ->
                BodyContent(
                    paddingValues = paddingValues,
                    sellerAcceptsOffer = sellerAcceptsOffer,
                )
            },
        )
    }
}

/**
 * Takes the padding computed by FullScreenModalScaffold and forwards it as innerPadding, so the
 * column is laid out within the scaffold's content area.
 */
@Composable
fun BodyContent(
    paddingValues: PaddingValues,
    sellerAcceptsOffer: Boolean,
) {
    ModalColumnContent(
        innerPadding = paddingValues,
        content = {
            VerticalSpacer(16.dp)
            Illustration(
                drawableRes = R.drawable.negotiation_seller_next_steps,
                contentDescription = stringResource(id = R.string.negotiation_seller_next_steps_title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            VerticalSpacer(8.dp)
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.negotiation_seller_next_steps_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline2,
            )

            if (sellerAcceptsOffer) {
                // True means the seller accepted the buyer's offer. False, which is the screen's
                // default, means the seller sent an offer.
                SellerAcceptsOfferNextSteps()
            } else {
                SellerOfferNextSteps()
            }
        },
    )
}

/**
 * Lists the steps for a seller who sent an offer. The step labels "1" to "3" are literal strings,
 * not resources, and a 16dp gap separates each Step.
 */
@Composable
fun SellerOfferNextSteps() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Step(
            step = "1",
            description = stringResource(id = R.string.negotiation_seller_offer_sent_next_steps_first_step),
        )
        Step(
            step = "2",
            description = stringResource(id = R.string.negotiation_seller_offer_sent_next_steps_second_step),
        )
        Step(
            step = "3",
            description = stringResource(id = R.string.negotiation_seller_offer_sent_next_steps_third_step),
        )
    }
}

/**
 * Has the same layout as SellerOfferNextSteps, and only the three description strings differ. A
 * change to spacing or to the number of steps must therefore be made in both functions.
 */
@Composable
fun SellerAcceptsOfferNextSteps() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Step(
            step = "1",
            description = stringResource(id = R.string.negotiation_seller_accepts_buyer_offer_first_step),
        )
        Step(
            step = "2",
            description = stringResource(id = R.string.negotiation_seller_accepts_buyer_offer_second_step),
        )
        Step(
            step = "3",
            description = stringResource(id = R.string.negotiation_seller_accepts_buyer_offer_third_step),
        )
    }
}
