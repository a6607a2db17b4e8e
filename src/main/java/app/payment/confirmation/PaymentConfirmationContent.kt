/*
 * Renders the scrollable body of a payment confirmation screen for one split-payment order,
 * picking one of five layouts by an integer variant. Each call reads the order's price once and
 * uses it both, formatted, in the title and as the total passed to the items summary, so both show
 * the same figure. Variants 0, 1, 2 and any unmatched value build a vertically scrolling column
 * inside the caller's inner padding, while variant 3 passes the padding and order to
 * showOrderCard. The class keeps only its two constructor values.
 */
package app.payment.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.payment4.showOrderCard
import app.ui.compose15.formatPrice
import app.ui.support.TextListSection
import app.ui.support.TitledMessageSection
import app.ui.support.paymentItemsSummary
import app.ui4.renderOrder
import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import paymentconfirmation.DeliveryMethodDetails

/** Scroll content of the payment confirmation screen, one layout per [variant]. */
internal class PaymentConfirmationContent(private val variant: Int, private val order: SplitPaymentOrder) {

    /**
     * As an operator, an instance is called like a function with the inner padding, and the layout
     * is chosen again on each call from the fixed variant.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Read once so the title and the summary total share one value.
        val totalPaid: Price = order.price
        when (variant) {
            0 -> {
                // The title string is a format resource filled with the formatted total, padded
                // 16dp on each side and stretched to full width.
                Column(modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) { TitledMessageSection(title = stringResource(R.string.pci_free_shipping_title_format, formatPrice(totalPaid)), modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth())
                    // The bullet texts come from a string array resource read through the current
                    // context's resources and turned into a list.
                    TextListSection(
                        textList = LocalContext.current.resources.getStringArray(R.array.pci_free_shipping_list_items).toList(),
                        title = stringResource(R.string.pci_free_shipping_list_title),
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                    )
                    // The order card and the summary get null click callbacks here and in every
                    // other column layout.
                    renderOrder(order = order, onActionClick = null)
                    order.items.paymentItemsSummary(totalPrice = totalPaid, onActionItemClick = null)
                    DeliveryMethodDetails(null, null)

                }
            }

            1 -> {
                Column(modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) {

                    // Variant 1 reuses the variant 0 title but adds the success icon, drops full
                    // width, and omits the text list and delivery details.
                    TitledMessageSection(title = stringResource(R.string.pci_free_shipping_title_format, formatPrice(totalPaid)), modifier = Modifier.padding(start = 16.dp, end = 16.dp), showSuccessIcon = true)
                    renderOrder(order = order, onActionClick = null)
                    order.items.paymentItemsSummary(totalPrice = totalPaid, onActionItemClick = null)
                }
            }

            2 -> {
                Column(modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) {

                    // Variant 2 has the same structure as variant 0 but uses the steal_pickup
                    // resources and has no delivery details.
                    TitledMessageSection(title = stringResource(R.string.pci_steal_pickup_title_format, formatPrice(totalPaid)), modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth())


                    TextListSection(
                        textList = LocalContext.current.resources.getStringArray(R.array.pci_steal_pickup_description_list_items).toList(),
                        title = stringResource(R.string.pci_steal_pickup_description_list_title),
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                    )
                    renderOrder(order = order, onActionClick = null)

                    order.items.paymentItemsSummary(totalPrice = totalPaid, onActionItemClick = null)

                }
            }

            3 -> {
                // This branch adds no Column or scroll modifier of its own.
                showOrderCard(paddingValues = innerPadding, splitPaymentOrder = order)
            }

            else -> {
                // Any variant other than 0 to 3, such as 4 or -1, lands here.
                Column(modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState()),) {

                    // Horizontal padding comes from Dimens rather than the 16dp literal used
                    // above.
                    TitledMessageSection(title = stringResource(R.string.pci_ccl_notification_title, formatPrice(totalPaid)), modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).fillMaxWidth())


                    renderOrder(order = order, onActionClick = null)
                    order.items.paymentItemsSummary(totalPrice = totalPaid, onActionItemClick = null)

                }
            }
        }
    }
}
