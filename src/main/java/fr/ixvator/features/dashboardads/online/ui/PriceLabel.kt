/*
 * Renders the price and options part of an online ad card on the dashboard from a
 * DashboardOnlineAdUi. PriceLabel shows the price text built by getFormattedPrice next to a
 * delivery tag, and AdOptions stacks an active-options count above at most one QuaveZa row. User
 * choices leave only through the onAction callback, as DashboardOnlineAdAction values.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim3
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.options.DashboardOnlineAdBoostOptionUi
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
internal fun PriceLabel(
    ui: DashboardOnlineAdUi,
    modifier: Modifier = Modifier
) = Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
    // When getFormattedPrice returns null the price Text is skipped, so the row may hold only the
    // delivery tag or nothing at all.
    getFormattedPrice(ui, ui.price)?.also { formattedPrice ->
        Text(
            text = formattedPrice,
            style = SparkTheme.typography.headline2,
            color = if (ui.status.isDisable()) {
                SparkTheme.colors.onSurface.dim3
            } else {
                SparkTheme.colors.onSurface
            },
        )
    }
    // Disabled ads keep their price but lose the delivery tag, even when shippable.
    if (ui.isShippable() && !ui.status.isDisable()) {
        TagTinted(
            text = stringResource(R.string.dashboard_ads_delivery_tag_text),
            intent = TagIntent.Support
        )
    }
}

@Composable
internal fun getFormattedPrice(
    ui: DashboardOnlineAdUi,
    price: TextResource?
): String? =
    if (ui.isNegotiablePrice()) {
        // A missing price still shows the negotiable label, with an empty amount
        val valueReadyToDisplay = price?.toStringOrEmpty() ?: ""
        stringResource(R.string.dashboard_ads_price_negotiable_label, valueReadyToDisplay)
    } else {
        // A null price gives null here, which is how PriceLabel knows to leave out the price text.
        price?.toStringOrEmpty()
    }

/**
 * The QuaveZa row gets the ad's isAdComponentInteractable result, and selecting it sends
 * QuaveZaSelection carrying the whole ad ui rather than the option.
 */
@Composable
internal fun AdOptions(
    ui: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The count text needs both a non-null countActiveOptions and enabled boost options, and
        // it is skipped if either check fails.
        ui.countActiveOptions?.takeIf { ui.isBoostOptionsEnabled() }?.toInt()?.let { count ->
            ActiveOptionText(ui, count, onAction)
        }

        // Only the first QuaveZa among the boost options gets a row; any further ones are
        // ignored.
        ui.boostOptions.filterIsInstance<DashboardOnlineAdBoostOptionUi.QuaveZa>()
            .firstOrNull()?.let { quaveZa ->
                QuaveZaRow(
                    quaveZa,
                    ui.isAdComponentInteractable(),
                    { onAction(DashboardOnlineAdAction.QuaveZaSelection(ui)) }
                )
            }
    }
}
