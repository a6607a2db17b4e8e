/*
 * Renders a split-payment order summary in Compose and builds and logs ad attribution data.
 * renderOrder stacks a title, the order reference, the current date and the payment methods, then
 * the contact actions. renderPaymentMethods uses getPaymentMethodLabelRes twice: once to drop
 * methods that have no label, and once to label the rest. buildAttributionCode and logPubRequest
 * do not depend on the UI functions; buildAttributionCode reads its id prefix from
 * LibertyAds.configCache through getAndroidSourceId.
 */
package app.ui4

import ad.model.PubRequest
import adlogging.AdLogger
import app.tracking.page.AdsCache
import app.tracking.page.PageAttr
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.offers.PaymentMethod2
import app.ui.support.ContactActions
import fr.ixvator.libraries.paymentcore.model.SplitPaymentMethodUsed
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.ads.liberty.LibertyAds
import app.logging2.LoggerTag
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalAppTypography
import theme.emphasized
import app.ui.compose15.AdContentUi
import app.ui.compose15.LotPriceSummary
import java.text.DateFormat
import java.util.Date
import java.util.Locale

object SplitPaymentSummary {

    @Composable
    fun renderOrder(
        order: SplitPaymentOrder,
        modifier: Modifier = Modifier,
    ) {
        // The Column gets its own Modifier chain, so the caller's modifier is applied only to
        // ContactActions at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.split_payment_title),
                style = LocalAppTypography.current.title,
            )

            VerticalSpacer(16.dp)
            renderRow(
                label = stringResource(R.string.split_payment_summary_lot_label),
                value = order.reference,
            )

            VerticalSpacer(16.dp)
            // Uses the SHORT style in the device default locale, and formats the moment of
            // composition rather than any date taken from the order.
            val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
            renderRow(
                label = stringResource(R.string.split_payment_summary_date_label),
                value = dateFormat.format(Date(System.currentTimeMillis())),
            )

            // Emits nothing, including its leading spacer, when none of the order's methods has a
            // label.
            renderPaymentMethods(order.paymentMethodsUsed.toImmutableList())

            VerticalSpacer(20.dp)

            ContactActions(modifier = modifier.fillMaxWidth())
        }
    }

    @Composable
    fun renderRow(
        label: String,
        value: String,
        modifier: Modifier = Modifier,
    ) {
        val textStyle = LocalAppTypography.current.body
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = label,
                style = textStyle,
            )
            VerticalSpacer(8.dp)
            Text(
                text = value,
                style = emphasized(textStyle),
            )
        }
    }

    @Composable
    fun renderPaymentMethods(
        paymentMethodsUsed: ImmutableList<SplitPaymentMethodUsed>,
        modifier: Modifier = Modifier,
    ) {
        // Keeps only methods that map to a string resource; for example, [BANK_CARD, UNKNOWN]
        // leaves one entry.
        val validPaymentMethods = paymentMethodsUsed.filter { getPaymentMethodLabelRes(it.paymentMethod) != null }

        // Returning here also skips the title, so an order with only UNKNOWN methods shows no
        // payment section at all.
        if (validPaymentMethods.isEmpty()) {
            return
        }

        val textStyle = LocalAppTypography.current.body

        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(16.dp)
            val title = stringResource(
                if (validPaymentMethods.size == 1) {
                    R.string.split_payment_summary_method_label
                } else {
                    R.string.split_payment_summary_methods_label
                }
            )
            Text(
                text = title,
                style = textStyle,
            )
            VerticalSpacer(8.dp)

            validPaymentMethods.forEach { method ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        text = stringResource(getPaymentMethodLabelRes(method.paymentMethod)!!),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        style = emphasized(textStyle),
                    )

                    Text(
                        text = LotPriceSummary.formatPrice(method.amount),
                        style = textStyle,
                    )
                }
                VerticalSpacer(4.dp)
            }
        }
    }

    /**
     * BANK_CARD and CARD_PAYPLUG share one label. UNKNOWN returns null, and that null is what
     * excludes a method from the summary.
     */
    fun getPaymentMethodLabelRes(paymentMethod: PaymentMethod2): Int? {
        return when (paymentMethod) {
            PaymentMethod2.BANK_CARD -> R.string.split_payment_summary_method_bank_card
            PaymentMethod2.CARD_PAYPLUG -> R.string.split_payment_summary_method_bank_card
            PaymentMethod2.CREDIT -> R.string.split_payment_summary_method_credit
            PaymentMethod2.PAYPAL -> R.string.split_payment_summary_method_paypal
            PaymentMethod2.EWALLET -> R.string.split_payment_summary_method_ewallet
            PaymentMethod2.INSTALLMENTS_3X -> R.string.split_payment_summary_method_installments_3x
            PaymentMethod2.INSTALLMENTS_4X -> R.string.split_payment_summary_method_installments_4x
            PaymentMethod2.UNKNOWN -> null
        }
    }

    fun buildAttributionCode(
        source: PageAttr?,
        productId: String?,
        hasGA: Boolean,
        cpcToken: String,
    ): String {
        val sourceId = getAndroidSourceId()
        // A null source leaves sourceValue null, and the template then writes the text "null". The
        // page-zero-result value is replaced first, then every underscore becomes a hyphen, so
        // "a_b" becomes "a-b".
        val sourceValue = source?.getValue()
            ?.replace(PageAttr.PAGE_ZERO_RESULT_SEARCH.getValue(), "zero-result-search")
            ?.replace("_", "-")
        val productIdValue = productId ?: "0"
        // With hasGA this is just "r2". Otherwise it is "r1," plus a second call to
        // getAndroidSourceId, plus ",token" only when cpcToken is non-empty.
        val version = if (hasGA) "r2" else "r1,${getAndroidSourceId()}${if (cpcToken.isNotEmpty()) ",$cpcToken" else ""}"

        // For example, sourceId "and_X", sourceValue "a-b", a null productId and hasGA true give
        // "on,and_X_a-b_0_r2".
        val code = "on,${sourceId}_${sourceValue}_$productIdValue" + "_$version"

        AdLogger.log("Generated Polaris Advertising Attribution Code: $code")
        return code
    }

    fun getAndroidSourceId(): String {
        // A null cache leaves id null, and the result is then the literal "and_null".
        val ads: AdsCache? = LibertyAds.configCache
        // Falls back to the secondary id when the primary one is empty
        val id = if (ads != null) {
            // load(false) is called before either id is read.
            ads.load(false)
            // When fallbackId is null as well, the id is empty and the result is just "and_".
            ads.primaryId.ifEmpty { ads.fallbackId ?: "" }
        } else {
            null
        }
        return "and_$id"
    }

    fun logPubRequest(
        pubRequest: PubRequest,
        provider: String?,
    ) {
        val logTag = LoggerTag.LIBERTY_LOGGER_TAG
        val sessionId = pubRequest.path
        // Takes the last path segment, so "/x/y/123" gives "123"; a path with no slash is used
        // whole.
        val requestId = sessionId.substringAfterLast("/")

        AdContentUi.logPubSessionForPlacement(
            placementEligibility = logTag,
            adRequestId = requestId,
            pageAttrProvider = { "$provider: $pubRequest" },
        )
    }
}
