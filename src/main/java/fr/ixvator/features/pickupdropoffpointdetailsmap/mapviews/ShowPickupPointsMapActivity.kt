/*
 * Shows the pickup-points map screen driven by a Hilt-provided view model, and declares composable
 * building blocks for that screen. These are a sheet header with a close button, a tab row whose
 * selection follows a paging state, and a pager that renders the screen content for a UI state.
 * The tabs and the pager read the same PagingState, so the selected tab and the shown page stay in
 * step. pickupPoint wraps the view model's choose callback in a composables holder.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapUiState
import pager.Pager
import paging.PagingState
import zalmero.HiltBaseActivity
import zalmero.ZalmeRoScreenContent
import zalmero.ZalmeRoTabs
import zalmero.ZalmeRoViewModel
import zalmero.compose.PickupPointsMapComposables
import zalmero.compose.PickupPointsMapScreenContent
import tabs.Tabs
import tabs.TabsStyle
import topbar.TopBar

@AndroidEntryPoint
class ShowPickupPointsMapActivity : HiltBaseActivity(4) {

    private val viewModel by viewModels<ZalmeRoViewModel>()
    /**
     * Built on first access, after the activity exists. The bound reference captures the view
     * model resolved at that moment as the target of every pick.
     */
    private val pickupPoint by lazy {
        PickupPointsMapComposables(
            onChoosePickupPoint = viewModel::onChoosePickupPoint
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PickupPointsMapScreenContent(viewModel) }
    }

    @Composable
    fun SheetContent(onClose: () -> Unit) {
        TopBar(
            title = { Text(text = title.toString()) },
            navigationIcon = {
                IconButton(onClick = onClose) {
                    // With a null content description, accessibility services announce nothing for
                    // this icon beyond the button itself.
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            actions = {},
        )
    }

    @Composable
    fun MapContent(
        pagingState: PagingState,
        modifier: Modifier = Modifier
    ) = Tabs(
        modifier = modifier,
        selectedIndex = pagingState.currentPage,
        style = TabsStyle.Basic,
    ) {
        ZalmeRoTabs(pagingState)
    }

    @Composable
    fun MapScreen(
        pagingState: PagingState,
        state: RenbeLioPointMapUiState,
        onAction: (PickupPointsMapViewScreenAction) -> Unit,
        openBottomSheet: () -> Unit
    ) = Pager(
        pagingState,
        modifier = Modifier.fillMaxSize(),
        userScrollEnabled = false,
    ) {
        ZalmeRoScreenContent(state, onAction, openBottomSheet)
    }
}
