/*
 * Shows the lead detail screen. It collects the view model's state and events with lifecycle
 * awareness, then hands them, with the action and reset callbacks, to a shared event screen.
 */
package app.contactcenter.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.contactcenter.detail.models.LeadDetailEvent
import app.ui4.ScreenComposables
import lead.ui.LeadViewModel

object LeadDetailScreen {
    @Composable
    fun LeadDetailContent(
        onBackPressed: () -> Unit,
        modifier: Modifier = Modifier,
        viewModel: LeadViewModel = hiltViewModel()
    ) {

        val stateFlow by viewModel.stateFlow.collectAsStateWithLifecycle()
        // The events start at LeadDetailEvent.None, so the first composition has a value before
        // the flow emits.
        val event by viewModel.eventFlow.collectAsStateWithLifecycle(
            initialValue = LeadDetailEvent.None
        )

        // The arguments are positional, so their order must match EventScreen's parameter order.
        ScreenComposables.EventScreen(
            stateFlow,
            event,
            viewModel::onAction,
            viewModel::onResetEvent,
            onBackPressed,
            modifier
        )

    }

}
