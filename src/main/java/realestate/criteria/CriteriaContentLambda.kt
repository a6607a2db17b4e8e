/*
 * Shows the ad's criteria inside a content dialog. It starts a one-time effect tied to the
 * fragment, watches the view model's pending criteria state and renders the criteria section once
 * that state exists. The section gets the column count, the view model's click handler and a
 * see-more action.
 */
package realestate.criteria

import app.lambda2.ActionLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.coroutines13.MultiStepSuspendLambda
import criteriaui.criteriaSection
import designsystem.ShowContentDialog
import fr.ixvator.features.adview.verticals.realestate.common.criteria.AdViewCriteriaFragment

@Composable
fun AdViewCriteriaContent(fragment: AdViewCriteriaFragment) {
    ShowContentDialog {
        AdViewCriteria(fragment)
    }
}

@Composable
fun AdViewCriteria(fragment: AdViewCriteriaFragment) {
    // Because it is remembered per fragment, the same effect object keys LaunchedEffect, so the
    // effect restarts only when the fragment changes.
    val effect = remember(fragment) { MultiStepSuspendLambda(9, null, fragment) }
    LaunchedEffect(effect, block = effect)
    val state = fragment.viewModel.pendingEvents.observeAsState().value
    // Nothing is drawn until the state has a value.
    if (state != null) {
        // Tablets show the criteria on two columns
        val isTablet = fragment.resources.getBoolean(2131034115)
        val columns = when (isTablet) {
            true -> 2
            false -> 1
        }
        val viewModel = fragment.viewModel
        // It is keyed on state, so each new state gets a new action that holds that state.
        val onSeeMoreClick = remember(fragment, state) { ActionLambda(25, fragment, state) }
        criteriaSection(state, columns, viewModel::onCriteriaClick, onSeeMoreClick)
    }
}
