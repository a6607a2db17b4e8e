/*
 * Renders a compact installments simulation summary in Compose: a label row, then a row that shows
 * the installment amount next to a tappable info icon. InstallmentsSimulationSummary reads the
 * summary object and passes two booleans down to PayWithInstallmentsLabel. That label then chooses
 * between a colored promo badge and one or two illustrations. The only state is a remembered
 * interaction source. Taps on the icon are handed straight to the caller's onInfoIconClick.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.ui.compose.OneyGreen

/**
 * The caller's modifier comes first, so fillMaxWidth and the 8.dp top padding are chained after
 * whatever the caller passed.
 */
@Composable
internal fun InstallmentsSimulationSummary(
    summary: InstallmentsSimulationsSummaryViewModel.SimulationSummary,
    onInfoIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // is4xAllowed is obtained by calling summary.is4xAllowed() on each recomposition, while
        // hasNoFeesPromo is read directly as a property.
        PayWithInstallmentsLabel(
            is4xAllowed = summary.is4xAllowed(),
            hasNoFeesPromo = summary.hasNoFeesPromo,
        )

        VerticalSpacer(4.dp)

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // installmentAmount is turned into text by its own toString() and substituted as the
            // single format argument of the pricing string, so that output is shown exactly as
            // produced.
            Text(
                text = stringResource(
                    id = R.string.select_payment_method_split_installments_adview_simulation_installments_pricing,
                    summary.installmentAmount.toString(),
                ),
                color = SparkTheme.colors.onBackground,
                style = SparkTheme.typography.body2.highlight
            )

            HorizontalSpacer(8.dp)

            // Remembering the interaction source keeps one instance across recompositions;
            // clickable is given one explicitly here because a custom indication is supplied
            // alongside it.
            val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
            Icon(
                icon = SparkIcons.InfoOutline,
                contentDescription = stringResource(
                    R.string.select_payment_method_split_installments_adview_simulation_information_content_decription,
                ),
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(
                        bounded = false,
                    ),
                    onClick = onInfoIconClick,
                ),
                tint = SparkTheme.colors.neutral,
                size = IconSize.Small,
            )
        }
    }
}

/**
 * Produces four possible layouts from two flags. With hasNoFeesPromo true it shows one badge whose
 * text depends on is4xAllowed. With it false it shows the oney_3x drawable, followed by the "or"
 * text and the oney_4x drawable only when is4xAllowed.
 */
@Composable
internal fun PayWithInstallmentsLabel(
    is4xAllowed: Boolean,
    hasNoFeesPromo: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.select_payment_method_split_installments_adview_simulation_pricing_title),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body2
        )

        HorizontalSpacer(4.dp)

        // Example: hasNoFeesPromo=false and is4xAllowed=true gives the title, spacer, oney_3x
        // drawable, spacer, title_or text, spacer, then the oney_4x drawable; with
        // is4xAllowed=false the row ends after oney_3x.
        if (hasNoFeesPromo) {
            Text(
                text = stringResource(
                    id = if (is4xAllowed) {
                        R.string.select_payment_method_split_installments_adview_simulation_pricing_no_fees_3x_4x
                    } else {
                        R.string.select_payment_method_split_installments_adview_simulation_pricing_no_fees_3x
                    },
                ),
                modifier = Modifier
                    .clip(SparkTheme.shapes.extraLarge)
                    .background(OneyGreen)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = SparkTheme.colors.onSurfaceInverse,
                style = SparkTheme.typography.caption.highlight,
            )
        } else {
            // Both illustrations are fixed 24.dp squares, so their size does not depend on the
            // drawable's own dimensions.
            Illustration(
                iconId = R.drawable.select_payment_method_split_oney_3x,
                contentDescription = stringResource(R.string.select_payment_method_split_oney_3x_content_description),
                modifier = Modifier.size(24.dp),
            )

            // The surrounding spacers sit inside this branch, so no trailing gap is left after the
            // first illustration when is4xAllowed is false.
            if (is4xAllowed) {
                HorizontalSpacer(4.dp)

                Text(
                    text = stringResource(
                        id = R.string.select_payment_method_split_installments_adview_simulation_pricing_title_or,
                    ),
                    color = SparkTheme.colors.onBackground,
                    style = SparkTheme.typography.body2
                )

                HorizontalSpacer(4.dp)

                Illustration(
                    iconId = R.drawable.select_payment_method_split_oney_4x,
                    contentDescription = stringResource(R.string.select_payment_method_split_oney_4x_content_description),
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}
