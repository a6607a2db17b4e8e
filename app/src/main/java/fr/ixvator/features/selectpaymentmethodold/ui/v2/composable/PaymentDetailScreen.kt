/*
 * Lays out a payment detail screen as a scrolling list with a header pinned at its top, then a
 * price summary, then a caller-supplied body, and a pay button fixed beneath the list. The caller
 * provides the header and body composables, plus the button's text, state and click callback. The
 * screen only arranges these pieces and passes the price summary's items and total to the summary
 * section. A nested scroll interop connection shares the list's scrolling with a View-based
 * parent.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.selectpaymentmethodold.ui.compose.composable.PriceSummarySection
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.PriceSummary

/**
 * The annotation is required because stickyHeader is an experimental Foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PaymentDetailScreen(
    modifier: Modifier = Modifier,
    payButtonText: String,
    payButtonState: PayButtonState,
    priceSummary: PriceSummary,
    onPayClick: () -> Unit,
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
) {
    // The interop connection forwards the list's scroll deltas to an enclosing View hierarchy that
    // supports nested scrolling, so that parent can react as the list scrolls.
    Column(
        modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all the height left after the pay button is measured, so a
        // long list can never push the button off screen.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) {
            // The header stays at the top while the list scrolls. Its opaque background hides
            // items passing beneath it, and the rounded top corners match a sheet's shape.
            stickyHeader {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            SparkTheme.colors.background,
                            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        )
                        .padding(24.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    headerContent()
                }
            }

            // The summary sits directly under the pinned header and ahead of the body, so it
            // scrolls away beneath the header.
            item {
                PriceSummarySection(
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 24.dp),
                    priceItems = priceSummary.priceItems,
                    totalAmount = priceSummary.totalAmount,
                )
            }

            // The body is a single item, so it is composed as one block rather than lazily item by
            // item.
            item {
                bodyContent()
            }
        }

        // Because it sits outside the LazyColumn, the button stays in place while the list
        // scrolls.
        PayButtonSection(
            text = payButtonText,
            state = payButtonState,
            onClick = onPayClick
        )
    }
}
