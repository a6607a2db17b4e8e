/*
 * Renders the ad owner's management bottom bar as a full-width column of buttons, with the set of
 * buttons chosen from the ad's status and the vehicle history report status. The view-model
 * overload reads both values and delegates to the stateless overload. Every button reports its own
 * BottomBarAction through the single onClick callback, so the caller decides what each action
 * does. Buttons appear in a fixed order: modify, pause, report hide/display, unpause, then delete.
 */
package fr.ixvator.libraries.adviewshared.bottombar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.trashFill
import fr.ixvator.core.ad.AdStatus
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction.ManageDelete
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction.ManageModify
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction.ManagePauseAd
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction.ManageUnpauseAd
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction.ManageVehicleHistoryReportDisplay
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarAction.ManageVehicleHistoryReportHide

/**
 * Emits nothing until both view-model values are non-null, so callers see either the full bar or
 * no bar.
 */
@Composable
public fun BottomBarManage(
    viewModel: BottomBarManageViewModel,
    onClick: (BottomBarAction) -> Unit
) {
    // The let block passes the value through unchanged; the elvis returns from the composable
    // early when the value is null.
    val adStatus = viewModel.adStatus.value?.let { it } ?: return
    val vhrStatus = viewModel.vehicleHistoryReportStatus.value?.let { it } ?: return
    BottomBarManage(
        adStatus = adStatus,
        vehicleHistoryReportManagementStatus = vhrStatus,
        onClick = onClick
    )
}

/**
 * Stateless overload: the bar is fully determined by its two status arguments, and the modifier
 * applies only to the outer column.
 */
@Composable
public fun BottomBarManage(
    adStatus: AdStatus,
    vehicleHistoryReportManagementStatus: VehicleHistoryReportManagementStatus,
    modifier: Modifier = Modifier,
    onClick: (BottomBarAction) -> Unit
) {

    // The 16dp column padding adds to each button's own 8dp top padding, so the first button sits
    // 24dp below the column's top edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        BottomBarButton(stringResource(R.string.adview_bottombar_manage_modify)) {
            onClick(ManageModify)
        }
        // Pause is offered only for Active and unpause only for Paused, so a status equal to
        // neither shows modify, the report button and delete only.
        if (adStatus == AdStatus.Active) {
            BottomBarButton(text = stringResource(id = R.string.adview_bottombar_manage_pause_ad)) {
                onClick(ManagePauseAd)
            }
        }
        // HIDE shows a button that sends ManageVehicleHistoryReportHide, and DISPLAY shows one
        // that sends ManageVehicleHistoryReportDisplay.
        when (vehicleHistoryReportManagementStatus) {
            VehicleHistoryReportManagementStatus.HIDE -> {
                BottomBarButton(
                    text = stringResource(id = R.string.adview_bottombar_manage_vehicle_history_report_hidde),
                ) {
                    onClick(ManageVehicleHistoryReportHide)
                }
            }
            VehicleHistoryReportManagementStatus.DISPLAY -> {
                BottomBarButton(
                    text = stringResource(
                        id = R.string.adview_bottombar_manage_vehicle_history_report_display
                    )
                ) {
                    onClick(ManageVehicleHistoryReportDisplay)
                }
            }
            VehicleHistoryReportManagementStatus.NONE -> {
                // no button displayed
            }
        }
        if (adStatus == AdStatus.Paused) {
            BottomBarButton(stringResource(id = R.string.adview_bottombar_manage_unpause_ad)) {
                onClick(ManageUnpauseAd)
            }
        }
        // Delete is shown for every status and always comes last.
        DeleteButton(stringResource(id = R.string.adview_bottombar_manage_delete)) {
            onClick(ManageDelete)
        }
    }
}

/**
 * Shared style for the non-destructive actions: an outlined, full-width button with Support
 * intent.
 */
@Composable
private fun BottomBarButton(text: String, onClick: () -> Unit) {
    ButtonOutlined(
        onClick = onClick,
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        intent = ButtonIntent.Support,
        text = text
    )
}

/**
 * Uses a ghost button with Danger intent and a trash icon to set the destructive action apart from
 * the outlined buttons.
 */
@Composable
private fun DeleteButton(text: String, onClick: () -> Unit) {
    ButtonGhost(
        onClick = onClick,
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        intent = ButtonIntent.Danger,
        text = text,
        icon = SparkIcons.trashFill
    )
}
