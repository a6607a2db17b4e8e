/*
 * Renders the price breakdown block: an optional fees line, one of three explanatory texts chosen
 * from the insurance and fee flags, and three underlined links that each call one document
 * callback. Also holds bit helpers that swap the two 32-bit halves of a packed Long, and a
 * Month-to-MonthOfYear mapping.
 */
package app.ui.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.R
import app.calendar.MonthOfYear
import app.designsystem.LinkText
import app.designsystem.Spacing
import app.designsystem.theme.AppTheme
import app.designsystem.theme.LocalThemeColors
import app.designsystem.theme.LocalTypography
import app.designsystem.theme.linkStyle
import app.designsystem.theme.themedColor
import fr.ixvator.core.Price
import java.time.Month

object PriceBreakdownUi {

    @Composable
    fun PriceBreakdownContent(
        fees: Price,
        showFees: Boolean,
        isInsured: Boolean,
        generalWarrantyConditionsLink: () -> Unit,
        insuranceProductsDocumentLink: () -> Unit,
        preContractualInformationLink: () -> Unit,
        modifier: Modifier,
    ) {
        // Checked in order: insured with fees picks breakdown_3, insured alone picks breakdown_4,
        // and every uninsured case, with or without fees, picks breakdown_2.
        val breakdownText = when {
            isInsured && showFees -> stringResource(R.string.rote_ad_prices_breakdown_3)
            isInsured -> stringResource(R.string.rote_ad_prices_breakdown_4)
            else -> stringResource(R.string.rote_ad_prices_breakdown_2)
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fees line does not depend on isInsured, so isInsured=false with showFees=true
            // shows the fees line above breakdown_2.
            if (showFees) {
                Text(
                    text = stringResource(R.string.rote_ad_prices_fees, fees),
                    modifier = Modifier.padding(bottom = Spacing.medium),
                    color = themedColor(LocalThemeColors.current.textColor),
                    style = LocalTypography.current.body,
                )
            }
            Text(
                text = breakdownText,
                color = themedColor(AppTheme.colors.textColor),
                style = AppTheme.typography.body,
            )
            // The links appear as insurance products, then pre-contractual information, then
            // general warranty conditions, which differs from the parameter order. Each link's
            // clickable modifier and onClick call the same callback, and onClickLabel with
            // Role.Button gives accessibility services a button action named after the link text.
            LinkText(
                modifier = Modifier.clickable(
                    onClickLabel = stringResource(R.string.rote_ad_prices_breakdown_example),
                    role = Role.Button,
                ) { insuranceProductsDocumentLink() },
                text = AnnotatedString(
                    stringResource(R.string.rote_ad_prices_breakdown_example),
                    SpanStyle(fontWeight = FontWeight.W700, textDecoration = TextDecoration.Underline),
                ),
                contentDescription = stringResource(R.string.rote_ad_prices_breakdown_example),
                color = themedColor(AppTheme.colors.textColor),
                style = linkStyle(AppTheme.typography.body),
                onClick = { insuranceProductsDocumentLink() },
            )

            LinkText(
                modifier = Modifier.clickable(
                    onClickLabel = stringResource(R.string.rote_ad_prices_breakdown_example2),
                    role = Role.Button,
                ) { preContractualInformationLink() },
                text = AnnotatedString(
                    stringResource(R.string.rote_ad_prices_breakdown_example2),
                    SpanStyle(fontWeight = FontWeight.W700, textDecoration = TextDecoration.Underline),
                ),
                contentDescription = stringResource(R.string.rote_ad_prices_breakdown_example2),
                color = themedColor(AppTheme.colors.textColor),
                style = linkStyle(AppTheme.typography.body),
                onClick = { preContractualInformationLink() },
            )
            LinkText(
                modifier = Modifier.clickable(
                    onClickLabel = stringResource(R.string.rote_ad_prices_breakdown_example3),
                    role = Role.Button,
                ) { generalWarrantyConditionsLink() },
                text = AnnotatedString(
                    stringResource(R.string.rote_ad_prices_breakdown_example3),
                    SpanStyle(fontWeight = FontWeight.W700, textDecoration = TextDecoration.Underline),
                ),
                contentDescription = stringResource(R.string.rote_ad_prices_breakdown_example3),
                color = themedColor(AppTheme.colors.textColor),
                style = linkStyle(AppTheme.typography.body),
                onClick = { generalWarrantyConditionsLink() },
            )
        }
    }

    /**
     * Swaps the two 32-bit halves: the old high word moves to the low half and the old low word
     * moves to the high half, so 0x3F800000_40000000 (1.0f, 2.0f) becomes 0x40000000_3F800000.
     */
    fun Long.reverseFloatPairOrder(): Long {
        val s1 = Float.fromBits((this shr 32).toInt())
        val s2 = Float.fromBits(this.toInt())
        // The mask drops the sign extension that toLong adds, and shl 32 pushes the other word's
        // extension bits out of the Long.
        return (s1.toRawBits().toLong() and 0xFFFFFFFF) or (s2.toRawBits().toLong() shl 32)
    }

    /**
     * Same computation as reverseFloatPairOrder: the low float is packed into the high half and
     * the high float into the low half.
     */
    fun Long.swapFloatPairOrder(): Long {
        val s1 = Float.fromBits((this shr 32).toInt())
        val s2 = Float.fromBits(this.toInt())
        return (s1.toRawBits().toLong() and 0xFFFFFFFF) or (s2.toRawBits().toLong() shl 32)
    }

    /**
     * Maps by position. Month.value runs from 1 to 12, so MARCH (3) picks entries[2], which relies
     * on MonthOfYear listing its entries in calendar order.
     */
    fun Month.getMonthlyRate(): MonthOfYear = MonthOfYear.entries[value - 1]
}
