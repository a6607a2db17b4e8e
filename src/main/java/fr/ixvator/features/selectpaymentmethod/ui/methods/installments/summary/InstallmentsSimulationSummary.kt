/*
 * Renders a one-line installment simulation summary from the given SimulationSummary. A left group
 * shows the pricing title and a 3x badge, and adds an "or" label and a 4x badge when the summary
 * allows 4x. A right group shows the installment amount and a small info icon. Tapping the icon
 * only calls the caller's onInfoIconClick, so whatever it opens is handled by the caller. Two
 * previews draw the single-badge and two-badge layouts.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace

import java.math.BigDecimal

/**
 * Stateless apart from the remembered interaction source for the icon; every displayed value is
 * read from summary or string resources on each recomposition.
 */
@Composable
fun InstallmentsSimulationSummary(
    modifier: Modifier = Modifier,
    summary: InstallmentsSimulationsSummaryViewModel.SimulationSummary,
    onInfoIconClick: () -> Unit
) {
    // The outer row fills the available width and adds 8dp of top padding. Its two inner groups
    // are packed from the start, so any leftover width stays at the end rather than pushing the
    // price to the right edge.
    return Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val title = stringResource(id = R.string.select_payment_method_installments_adview_simulation_pricing_title)
            Text(text = title, style = BrikkeTheme.typography.body)
            HorizontalSpace(4.dp)
            Image(
                painterResource(id = R.drawable.select_payment_method_oney_3x),
                stringResource(id = R.string.select_payment_method_oney_3x_content_description),
                modifier = Modifier.size(24.dp)
            )
            // The choice between one badge and two badges is made entirely by
            // summary.is4xAllowed(); this composable adds no condition of its own.
            if (summary.is4xAllowed()) {
                HorizontalSpace(4.dp)
                Text(
                    text = stringResource(id = R.string.select_payment_method_installments_adview_simulation_pricing_title_or),
                    style = BrikkeTheme.typography.body
                )
                HorizontalSpace(4.dp)
                Image(
                    painterResource(id = R.drawable.select_payment_method_oney_4x),
                    stringResource(id = R.string.select_payment_method_oney_4x_content_description),
                    modifier = Modifier.size(24.dp)
                )
            }
        }
        // This 4dp gap is the only spacing between the title group and the price group.
        HorizontalSpace(4.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The string template converts installmentAmount with its toString(), and the resource
            // pattern wraps it. Any currency or decimal formatting therefore comes from that
            // value's string form and the resource.
            val priceTitle = stringResource(
                id = R.string.select_payment_method_installments_adview_simulation_installments_pricing,
                "${summary.installmentAmount}"
            )
            Text(
                text = priceTitle,
                style = BrikkeTheme.typography.bodyImportant
            )
            HorizontalSpace(4.dp)
            // The remember call keeps one interaction source across recompositions. The unbounded
            // ripple lets the touch feedback spread past the 16dp icon bounds.
            Icon(
                painterResource(fr.ixvator.libraries.icons.R.drawable.design_ic_info_outline),
                stringResource(R.string.select_payment_method_installments_adview_simulation_information_content_decription),
                modifier = Modifier
                    .size(16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false),
                        onClick = onInfoIconClick
                    )
            )
        }
    }
}

/**
 * Uses the three-argument SimulationSummary constructor to preview a summary with only the 3x
 * option.
 */
@Preview(showBackground = true)
@Composable
private fun Preview_InstallmentsSimulationSummary() {
    BrikkeTheme {
        InstallmentsSimulationSummary(
            summary = InstallmentsSimulationsSummaryViewModel.SimulationSummary("$", "3x", BigDecimal(76.65)),
            onInfoIconClick = { }
        )
    }
}

/**
 * Passes an extra "4x" argument to preview the summary with both options.
 */
@Preview(showBackground = true)
@Composable
private fun Preview_InstallmentsSimulationSummary_3x4x() {
    BrikkeTheme {
        InstallmentsSimulationSummary(
            summary = InstallmentsSimulationsSummaryViewModel.SimulationSummary("$", "3x","4x", BigDecimal(76.65)),
            onInfoIconClick = { }
        )
    }
}
