/*
 * Renders the default confirmation screen for a split payment order: a top bar with back
 * navigation, a footer call-to-action and a scrollable body. The body shows a header built from
 * the order price, a transaction summary and a pricing breakdown. One scroll behavior is shared
 * between the scaffold's nested-scroll modifier and the top bar, so the bar responds to body
 * scrolling. Both callbacks are forwarded unchanged to the bar and the footer.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.paymentconfirmation.R
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.cta.FooterCta
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.header.HeaderSection
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.pricedetails.PricingDetailsSection
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.toolbar.PaymentConfirmationTopAppBar
import fr.ixvator.features.paymentconfirmation.ui.verticals.common.transactionsummary.SummaryTransaction
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

/**
 * Opt-in is required because TopAppBarDefaults.pinnedScrollBehavior is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentConfirmationDefault(
    order: SplitPaymentOrder,
    onButtonBackClicked: () -> Unit,
    onCtaClick: () -> Unit
) {
    // The same instance must reach both the scaffold modifier and the top bar; separate instances
    // would disconnect the bar from the body's scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The inner padding passed to the content lambda is applied to the column so the body is not
    // drawn under the top or bottom bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PaymentConfirmationTopAppBar(
                title = stringResource(
                    id = R.string.payment_confirmation_toolbar_title
                ),
                onButtonBackClicked = onButtonBackClicked,
                scrollBehavior = scrollBehavior,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        bottomBar = {
            FooterCta(
                buttonText = stringResource(id = R.string.payment_confirmation_default_cta_text),
                onButtonConfirmClicked = onCtaClick,
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The order price, formatted by its own toString, is inserted as the format argument
            // of the header string resource.
            HeaderSection(
                text = stringResource(
                    id = R.string.payment_confirmation_vertical_bdc_header_title,
                    order.price.toString(
                        true,
                        false
                    )
                ),
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp
                ),
                true,
            )
            SummaryTransaction(
                order = order
            )
            // The breakdown receives the item list and the total price separately.
            PricingDetailsSection(
                order.items,
                order.price
            )
        }
    }
}
