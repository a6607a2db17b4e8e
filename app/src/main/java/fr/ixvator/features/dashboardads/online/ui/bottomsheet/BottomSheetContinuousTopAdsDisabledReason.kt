/*
 * Shows a bottom sheet explaining why an ad can't use continuous top ads, taking its title,
 * description and optional button label from string resources on the given reason. The button's
 * click handler passes the reason and ad to getButtonAction. Any resulting action goes to
 * onAction, and the sheet is then dismissed. The caller owns both callbacks, so this code holds no
 * state of its own.
 */
package fr.ixvator.features.dashboardads.online.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.options.IneligibleStatusReasonUi
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The modifier passed in applies only to the outer column, while the title and description always
 * fill the width.
 */
@Composable
internal fun BottomSheetContinuousTopAdsDisabledReason(
    reason: IneligibleStatusReasonUi.QuaveZaReasonUi,
    adInfo: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(SpaceSize.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(reason.title),
            modifier = Modifier.fillMaxWidth(),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(SpaceSize.large)
        Text(
            text = stringResource(reason.description),
            modifier = Modifier.fillMaxWidth(),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1
        )
        // No button is drawn when the reason has no buttonState. A reason with a buttonState but
        // no mapped action, such as one that falls to the else branch, gets a button that only
        // dismisses. onAction runs before onDismiss, so the action is sent before the sheet
        // closes.
        reason.buttonState?.let { buttonState ->
            ButtonFilled(
                onClick = {
                    getButtonAction(reason, adInfo)?.let { onAction(it) }
                    onDismiss()
                },
                text = stringResource(buttonState.title),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                intent = ButtonIntent.Main
            )
        }
    }
}

// Only paused ads and ads without images have a follow-up action.
internal fun getButtonAction(
    reason: IneligibleStatusReasonUi.QuaveZaReasonUi,
    adInfo: DashboardOnlineAdUi
): DashboardOnlineAdAction? = when (reason) {
    is IneligibleStatusReasonUi.QuaveZaReasonUi.PausedAd -> DashboardOnlineAdAction.ChangePausedAdStatus(adInfo)
    is IneligibleStatusReasonUi.QuaveZaReasonUi.EmptyImage -> DashboardOnlineAdAction.EditAd(adInfo)
    else -> null
}
