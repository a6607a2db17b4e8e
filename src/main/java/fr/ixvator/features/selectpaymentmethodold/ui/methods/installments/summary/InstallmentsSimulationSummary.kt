/*
 * Renders a compact summary of an installment payment simulation: a label line naming the
 * available installment plans, then the per-installment price next to a small clickable info icon.
 * InstallmentsSimulationSummary reads a SimulationSummary and hands its two flags to
 * PayWithInstallmentsLabel, which picks between a promotional badge and plan illustrations. Taps
 * on the info icon go straight to the caller's onInfoIconClick callback, so any reaction to them
 * lives outside these composables. The preview feeds a fixed sample summary through PreviewTheme.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import com.fenlelia.spark.icons.R as SparkIconsR

import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.compose.oneyGreen
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * The sample has is4xAllowed true and hasNoFeesPromo false, so the label shows the 3x
 * illustration, the "or" text and the 4x illustration. It is drawn once for each SparkPreviewParam
 * that the provider supplies.
 */
@Preview(showBackground = true)
@Composable
fun InstallmentsSimulationSummaryPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) = PreviewTheme(param) {

    InstallmentsSimulationSummary(
        summary = InstallmentsSimulationsSummaryViewModel.SimulationSummary(
            amount = "687,76",
            installmentAmount = "172,19",
            is4xAllowed = true,
            hasNoFeesPromo = false
        ),
        onInfoIconClick = {}
    )
}

/**
 * The caller's modifier starts the chain, so fillMaxWidth and the 8dp top padding are added after
 * whatever the caller passed in.
 */
@Composable
fun InstallmentsSimulationSummary(
    modifier: Modifier = Modifier,
    summary: InstallmentsSimulationsSummaryViewModel.SimulationSummary,
    onInfoIconClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PayWithInstallmentsLabel(
            is4xAllowed = summary.is4xAllowed,
            hasNoFeesPromo = summary.hasNoFeesPromo
        )
        VerticalSpacer(4.dp)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price line comes from a format resource with installmentAmount as its argument,
            // for example "172,19" in the preview, styled as highlighted body2.
            Text(
                text = stringResource(
                    R.string.select_payment_method_old_installments_adview_simulation_installments_pricing,
                    summary.installmentAmount.toString()
                ),
                style = SparkTheme.typography.body2.highlight
            )
            HorizontalSpacer(4.dp)
            // remember keeps one interaction source across recompositions, so an ongoing press and
            // its ripple are not reset when the summary recomposes.
            val interactionSource = remember { MutableInteractionSource() }
            // The ripple is unbounded because the icon is only 16dp, so it can spread past the
            // icon's edges; the tappable area itself stays 16dp.
            Icon(
                painter = painterResource(id = SparkIconsR.drawable.spark_icons_info_outline),
                contentDescription = stringResource(
                    id = R.string
                        .select_payment_method_old_installments_adview_simulation_information_content_decription
                ),
                modifier = Modifier
                    .size(16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false),
                        onClick = onInfoIconClick
                    )
            )
        }
    }
}

/**
 * The flags give three layouts. If hasNoFeesPromo is true, a single green badge is shown, with
 * 3x/4x text when is4xAllowed is true and 3x text when it is false. If hasNoFeesPromo is false,
 * the 3x illustration is shown, followed by "or" and the 4x illustration only when is4xAllowed is
 * true.
 */
@Composable
fun PayWithInstallmentsLabel(
    modifier: Modifier = Modifier,
    is4xAllowed: Boolean,
    hasNoFeesPromo: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(
                R.string.select_payment_method_old_installments_adview_simulation_pricing_title
            ),
            style = SparkTheme.typography.body2
        )

        HorizontalSpacer(4.dp)

        // The promo badge takes the place of the plan illustrations entirely, so no illustration
        // is drawn in this branch.
        if (hasNoFeesPromo) {
            Text(
                text = stringResource(
                    if (is4xAllowed) {
                        R.string.select_payment_method_old_installments_adview_simulation_pricing_no_fees_3x_4x
                    } else {
                        R.string.select_payment_method_old_installments_adview_simulation_pricing_no_fees_3x
                    }
                ),
                modifier = Modifier
                    .clip(SparkTheme.shapes.extraLarge)
                    .background(color = oneyGreen)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = Color.White,
                style = SparkTheme.typography.caption.highlight
            )
        } else {
            // With no promo, the 3x illustration is always drawn first at 24dp.
            Illustration(
                modifier = Modifier.size(24.dp),
                drawableRes = R.drawable.select_payment_method_old_oney_3x,
                contentDescription = stringResource(
                    id = R.string.select_payment_method_old_oney_3x_content_description
                )
            )

            // The spacers on both sides of "or" only appear with the 4x option, so a 3x-only label
            // has no trailing gap after its illustration.
            if (is4xAllowed) {
                HorizontalSpacer(4.dp)
                Text(
                    text = stringResource(
                        id = R.string
                            .select_payment_method_old_installments_adview_simulation_pricing_title_or
                    ),
                    style = SparkTheme.typography.body2
                )
                HorizontalSpacer(4.dp)
                Illustration(
                    modifier = Modifier.size(24.dp),
                    drawableRes = R.drawable.select_payment_method_old_oney_4x,
                    contentDescription = stringResource(
                        id = R.string.select_payment_method_old_oney_4x_content_description
                    )
                )
            }
        }
    }
}
