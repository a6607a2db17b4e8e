/*
 * Shows the premium payment confirmation screen for one split-payment order. A Scaffold holds a
 * top bar with a back action, a footer button that calls onCtaClick, and a scrollable column. The
 * column shows a header with the order price, a transaction summary and a pricing breakdown, all
 * from the same order. One scroll behavior links the content's scrolling to the top bar.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.paymentconfirmation.R
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.cta.FooterCta
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.header.HeaderSection
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.pricedetails.PricingDetailsSection
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.toolbar.PaymentConfirmationTopAppBar
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.transactionsummary.SummaryTransaction
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

/**
 * Payment confirmation screen for the premium vertical
 *
 * @param order The order of the payment confirmation
 * @param onCtaClick The callback to be invoked when the CTA is clicked
 * @param onButtonBackClicked The callback to be invoked when the back button is clicked
 * @param modifier The modifier to apply to the content
 * @param legalText The optional legal text shown in the header
 */
@Composable
internal fun PaymentConfirmationPremium(
    order: SplitPaymentOrder,
    onCtaClick: () -> Unit,
    onButtonBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    legalText: String? = null
) {
    // The pinned behavior keeps the bar on screen while content scrolls. This same instance must
    // go both to the Scaffold's nestedScroll and to the top bar, or the bar never receives the
    // column's scroll events.
    val scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The Scaffold gives the content paddingValues sized to the top and bottom bars. The Column
    // applies them before verticalScroll so the first and last sections are not drawn under the
    // bars.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PaymentConfirmationTopAppBar(
                title = stringResource(id = R.string.payment_confirmation_toolbar_title),
                onButtonBackClicked = onButtonBackClicked,
                scrollBehavior = scrollBehavior,
                modifier = Modifier.fillMaxWidth()
            )
        },
        bottomBar = {
            FooterCta(stringResource(id = R.string.payment_confirmation_vertical_premium_cta_text), onCtaClick)
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header string formats order.price into its text. legalText is passed by
                // position, so it must stay in the slot after showImage. A null value is forwarded
                // unchanged.
                HeaderSection(
                    headerText = stringResource(
                        id = R.string.payment_confirmation_vertical_premium_header_title,
                        order.price.toString(true, false)
                    ),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    showImage = true,
                    legalText
                )
                // Renders the transaction summary from the whole order.
                SummaryTransaction(order)
                // The total here is the same order.price shown in the header, so the two amounts
                // always match.
                PricingDetailsSection(
                    items = order.items,
                    totalAmount = order.price
                )
            }
        }
    )
}
