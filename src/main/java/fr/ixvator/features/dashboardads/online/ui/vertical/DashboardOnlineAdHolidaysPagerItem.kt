/*
 * Renders one page of the holidays pager as a label above a full-width button.
 * dashboardOnlineAdHolidaysPagerItem wraps Content in a composable lambda that captures the page,
 * item and flags. Content holds no state. The caller owns isHolidaysCtaActionInProgress and must
 * reset it, or the button stays disabled.
 */
package fr.ixvator.features.dashboardads.online.ui.vertical

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.holidays.DashboardOnlineAdHolidaysItemPagerUiModel

    /**
     * Page is not used for layout; it is only copied into the CtaClicked action together with
     * dashboardAdUi, so the handler knows which page and ad were clicked.
     */
    @Composable
    internal fun Content(
        page: Int,
        dashboardAdUi: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi,
        dashboardOnlineAdHolidaysItemPagerUiModel: DashboardOnlineAdHolidaysItemPagerUiModel,
        isHolidaysCtaActionInProgress: Boolean,
        onAction: (DashboardOnlineAdAction.Holidays) -> Unit
    ) {
        // Padding is 16dp on the sides and bottom but none on top, so the label sits flush with
        // whatever is above the pager.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = dashboardOnlineAdHolidaysItemPagerUiModel.label,
                color = SparkTheme.colors.onNeutralContainer,
                style = SparkTheme.typography.subhead,
                modifier = Modifier.fillMaxWidth()
            )

            // Clicking sends the item's own userAction with the captured page; for example, while
            // isHolidaysCtaActionInProgress is true the button is disabled and taps send nothing
            // until the caller sets it back to false.
            ButtonFilled(
                onClick = {
                    onAction(
                        DashboardOnlineAdAction.Holidays.CtaClicked(
                            userAction = dashboardOnlineAdHolidaysItemPagerUiModel.userAction,
                            page = page,
                            dashboardAdUi = dashboardAdUi
                        )
                    )
                },
                text = dashboardOnlineAdHolidaysItemPagerUiModel.cta,
                enabled = isHolidaysCtaActionInProgress.not(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            )
        }
    }

// Item content of the holidays pager; it renders the captured page and ignores the index it is given.
internal fun dashboardOnlineAdHolidaysPagerItem(
    page: Int,
    dashboardAdUi: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi,
    item: DashboardOnlineAdHolidaysItemPagerUiModel,
    isHolidaysCtaActionInProgress: Boolean,
    onAction: (DashboardOnlineAdAction.Holidays) -> Unit
): @Composable (Int) -> Unit = { _ ->
    Content(
        page = page,
        dashboardAdUi = dashboardAdUi,
        dashboardOnlineAdHolidaysItemPagerUiModel = item,
        isHolidaysCtaActionInProgress = isHolidaysCtaActionInProgress,
        onAction = onAction
    )
}
