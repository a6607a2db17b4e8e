/*
 * Draws the buyer offer sheet. BuyerOfferPageScreen shows a page loader while the state is Loading
 * and, once Loaded, hands its data to BuyerOfferPageContent, which opens a sheet whose main and
 * second buttons call the accept and deny callbacks. The sheet body comes from
 * BuyerOfferPageSectionsContent, which calls the section composables here, and those sections all
 * lay out their prices through the private PriceRow, the one place where prices are formatted and
 * styled.
 */
package Qz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import fr.ixvator.core.Price
import fr.ixvator.features.f2fnegotiation.R
import fr.ixvator.features.f2fnegotiation.entities.BuyerOfferPageData
import fr.ixvator.features.f2fnegotiation.entities.BuyerOfferPageState
import loader.PageLoader
import priceformatting.formatPrice
import app.format.PriceFormat
import sheet.renderSheet
import snackbar.SnackbarHost
import app.snackbar.SnackbarHostState
import app.notificationpreferences.ui.TextComponent
import theme.colors
import theme.copyWithNormalWeight
import theme.fontFamilies

internal object BuyerOfferPageComposables {

    @Composable
    fun BuyerOfferPageContent(
        data: BuyerOfferPageData,
        onClose: () -> Unit,
        onAcceptOfferClicked: () -> Unit,
        onDenyOfferClicked: () -> Unit,
    ) {
        // Remembered so the same snackbar host state survives recompositions of the sheet instead
        // of being recreated each time.
        val snackbarHostState = remember { SnackbarHostState() }
        renderSheet(
            onClose = onClose,
            modifier = Modifier,
            isSpacedButtons = false,
            snackBarHostState = { SnackbarHost(snackbarHostState) },
            mainCtaClick = { onAcceptOfferClicked() },
            secondCtaClick = { onDenyOfferClicked() },
            onTopDescriptionImageClick = { onClose() },
        ) {
            BuyerOfferPageSectionsContent(data = data)
        }

    }

    @Composable
    fun BuyerOfferPageScreen(state: BuyerOfferPageState,
                             onClose: () -> Unit,
                             onAcceptOfferClicked: () -> Unit,
                             onDenyOfferClicked: () -> Unit,
                             modifier: Modifier = Modifier) {
        // Loading and Loaded are the two cases handled here; Loaded carries the data the whole
        // sheet is drawn from.
        when (state) {
            is BuyerOfferPageState.Loading -> {
                PageLoader()
            }
            is BuyerOfferPageState.Loaded -> {
                BuyerOfferPageContent(data = state.buyerOfferPageData,
                    onClose = onClose,
                    onAcceptOfferClicked = onAcceptOfferClicked,
                    onDenyOfferClicked = onDenyOfferClicked)
            }
        }
    }

    @Composable
    fun PriceSummary(data: BuyerOfferPageData) {
        // The item title is inserted as the format argument of the title string resource.
        val title =  stringResource(R.string.f2f_negociation_buyer_offer_sheet_title, data.item.title)
        // Shows the item's final price, with its initial price struck through beside it.
        PriceRow(
            text = title,
            price = data.item.prices.finalPrice,
            secondaryPrice = data.item.prices.initialPrice,

        )
    }
    @Composable
    fun OfferHeader(data: BuyerOfferPageData) {
        // A caption sits 8dp above a strong refund row; no secondary price is passed, so only the
        // refund amount appears.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TextComponent(
                text = stringResource(R.string.f2f_negociation_buyer_offer_sheet_to_pay),
                color = colors.current.textPrimary,
                style = copyWithNormalWeight(fontFamilies.current.body1),
            )
            PriceRow(
                text = stringResource(R.string.f2f_negociation_buyer_offer_sheet_refund),
                price = data.refundAmount,
                isStrong = true,
            )
        }
    }

    @Composable
    fun CounterOfferPrices(data: BuyerOfferPageData) {
        // Fees row: the final fee, with the initial fee struck through.
        PriceRow(
            text = stringResource(R.string.f2f_negociation_buyer_offer_sheet_price),
            price = data.fees.finalPrice,
            secondaryPrice = data.fees.initialPrice,
        )
    }

    @Composable
    fun FinalOfferPrices(data: BuyerOfferPageData) {
        PriceRow(
            text = stringResource(R.string.f2f_negociation_total),
            price = data.total.finalPrice,
            secondaryPrice = data.total.initialPrice,
            isStrong = true,
        )
    }

    @Composable
    private fun PriceRow(
        text: String,
        price: Price,
        secondaryPrice: Price? = null,
        isStrong: Boolean = false,
    ) {
        val typography = fontFamilies.current
        val accentColor = colors.current.accentColor
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextComponent(
                modifier = Modifier.weight(weight = 1f),
                text = text,
                color = colors.current.textPrimary,
                style = when {
                    isStrong -> copyWithNormalWeight(typography.body1)
                    else -> typography.body2
                },
            )
            if (secondaryPrice != null) {
                // The original price is shown struck through next to the current one
                TextComponent(
                    modifier = Modifier.padding(end = 8.dp),
                    text = secondaryPrice.formatPrice(),
                    color = accentColor,
                    style = when {
                        // Same style choice as the label, with a line-through added; this price
                        // uses the default formatPrice format, while the main price below asks for
                        // CENTS.
                        isStrong -> copyWithNormalWeight(typography.body1)
                        else -> typography.body2
                    }.copy(textDecoration = TextDecoration.LineThrough),
                )
            }
            // The main price comes last, in the primary text colour rather than the accent colour
            // used for the struck-through price.
            TextComponent(
                text = price.formatPrice(format = PriceFormat.CENTS),
                color = colors.current.textPrimary,
                style = when {
                    isStrong -> copyWithNormalWeight(typography.body1)
                    else -> typography.body2
                },
            )
        }
    }
}
