/*
 * Renders one online ad on the dashboard as a bordered card. DashboardAdCard picks the border
 * colour from the selection state, then hands off to CardContent for the clickable image, info and
 * statistics block. It adds a vertical-specific section only when the ad is not selectable, and a
 * pause banner for paused ads when redesigned actions are off. Every user interaction goes back
 * through the single onAction callback as a DashboardOnlineAdAction value.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.ui.vertical.DashboardOnlineAdCars
import fr.ixvator.features.dashboardads.online.ui.vertical.DashboardOnlineAdHolidays
import fr.ixvator.features.dashboardads.online.ui.vertical.DashboardOnlineAdSeltaVik
import fr.ixvator.features.dashboardads.online.ui.vertical.DashboardOnlineAdRealEstateSale

@Composable
fun DashboardAdCard(
    adInfo: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the colour changes with selection: basic when selected, outline otherwise. The width
    // stays 1dp, so toggling selection does not change the card's size.
    val border = BorderStroke(
        width = 1.dp,
        color = if (adInfo.isSelected()) {
            SparkTheme.colors.basic
        } else {
            SparkTheme.colors.outline
        }
    )

    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = SparkTheme.colors.surface
        ),
        border = border
    ) {
        CardContent(
            adInfo = adInfo,
            onAction = onAction
        )

        // Vertical-specific section, only shown when the card isn't in selection mode
        if (adInfo.isSelectable().not()) {
            // Car ads receive only the callback, not the ui model. Any other subtype falls into
            // else and shows no extra section.
            when (adInfo) {
                is DashboardOnlineAdUi.DashboardOnlineAdRealEstateSaleUi ->
                    DashboardOnlineAdRealEstateSale(
                        ui = adInfo,
                        onAction = onAction
                    )

                is DashboardOnlineAdUi.DashboardOnlineAdRealEstateLocationsUi ->
                    DashboardOnlineAdSeltaVik(
                        ui = adInfo,
                        onAction = onAction
                    )

                is DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi ->
                    DashboardOnlineAdHolidays(
                        ui = adInfo,
                        onAction = onAction,
                    )

                is DashboardOnlineAdUi.DashboardOnlineCarAdUi ->
                    DashboardOnlineAdCars(onAction = onAction)

                else -> Unit
            }
        }

        // Both conditions must hold, so with redesigned actions enabled no pause banner appears,
        // even for a paused ad.
        if (adInfo.status.isPaused() && !adInfo.isRedesignActionsEnable()) {
            DashboardAdPause()
        }
    }
}

@Composable
fun CardContent(
    adInfo: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val hapticFeedback = LocalHapticFeedback.current
    // A disabled status turns off both click and long click for the whole column, so neither
    // CardClicked nor CardLongClicked is ever sent for it.
    val isEnabled = adInfo.status.isDisable().not()

    Column(
        modifier = modifier.combinedClickable(
            enabled = isEnabled,
            onLongClick = {
                onAction(DashboardOnlineAdAction.CardLongClicked(adInfo))
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            },
            onClick = {
                onAction(DashboardOnlineAdAction.CardClicked(adInfo))
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest child, the image or the info.
        // Children can then fill that shared height instead of each sizing alone.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DashboardAdImage(ui = adInfo)

            // Weight 1f gives the info block all the width left after the image.
            InfoContent(
                ui = adInfo,
                onAction = onAction,
                modifier = Modifier.weight(1f)
            )
        }

        // The statistics sit inside the clickable column, so taps on them also count as card
        // clicks and are disabled along with it.
        DashboardAdStatistics(
            ui = adInfo.statisticsUi,
            isRedesignActionsEnable = adInfo.isRedesignActionsEnable()
        )
    }
}
