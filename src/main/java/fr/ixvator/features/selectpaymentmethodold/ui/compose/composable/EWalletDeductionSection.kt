/*
 * Renders one full-width row for an eWallet deduction: a rounded icon tile, a caption that
 * reserves inline space after its label, and the deducted amount at the end.
 * EWalletDeductionSection lays out the row and hands the middle label to
 * DeductionLabelWithAppLogo, which builds an annotated string and an inline-content map that share
 * one key.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.compose.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.selectpaymentmethodold.model.EWalletDeduction
import fr.ixvator.features.selectpaymentmethodold.R

/**
 * Displays the eWallet's deduction section for the selected payment method.
 *
 * @param ewalletDeduction The eWallet deduction holding the deducted amount.
 * @param modifier The modifier to be applied to this composable.
 */
@Composable
internal fun EWalletDeductionSection(
    ewalletDeduction: EWalletDeduction,
    modifier: Modifier = Modifier
) {
    // Centering children vertically keeps the 32dp tile, the caption and the amount aligned
    // whatever the text height.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The clip comes before the background, so the color fills only the 8dp rounded shape.
        Box(
            modifier = Modifier
                .size(32.dp, 32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(SparkTheme.colors.mainContainer),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon has no content description and sits centered in the tile, overriding the
            // box's top-start alignment.
            Icon(
                painter = painterResource(R.drawable.select_payment_method_old_ic_ewallet),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp, 13.5.dp)
                    .align(Alignment.Center),
                tint = SparkTheme.colors.main
            )
        }

        // weight(1f) gives the label all space left after the tile and the amount, which pushes
        // the amount to the row's end.
        DeductionLabelWithAppLogo(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        )

        // The amount stays on one line, with a minus prepended to the output of the amount's
        // toString under these flags.
        Text(
            text = "-" + ewalletDeduction.amount.toString(useShortenStyle = true, withSign = true),
            maxLines = 1,
            style = SparkTheme.typography.caption.highlight
        )
    }
}

@Composable
fun DeductionLabelWithAppLogo(
    modifier: Modifier = Modifier
) {
    // The key given to appendInlineContent must equal the key in the map below, or the placeholder
    // has nothing to bind to.
    val text = buildAnnotatedString {
        append(stringResource(id = R.string.select_payment_method_old_deduced_from_ewallet))
        append(" ")
        appendInlineContent("appLogoIcon")
    }

    // The placeholder reserves 58sp by 10sp, centered on the text line, and scales with font size
    // because it is sized in sp.
    val inlineContent = mapOf(
        "appLogoIcon" to InlineTextContent(
            placeholder = Placeholder(
                width = 58.sp,
                height = 10.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
        }
    )

    // Passing inlineContent together with the annotated text lets Text put the reserved
    // placeholder where the marker was appended.
    Text(
        text = text,
        modifier = modifier,
        inlineContent = inlineContent,
        style = SparkTheme.typography.caption.highlight
    )
}
