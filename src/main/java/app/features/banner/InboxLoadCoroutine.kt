/*
 * Runs the inbox load sequence for an inbox view model. It logs either a listing or a
 * listing-failed tracking event, based on the current UI state. It then marks the screen as
 * refreshing, starts the first refresh if none has run yet, and launches an extra coroutine only
 * when a feature flag is off. Two flow observers are registered before the call finally suspends
 * in repeatOnLifecycle.
 */
package app.features.banner

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.adoptions3.AdActionSuspendLambda
import app.bridge.AppBridge
import app.checks.FeatureChecks
import app.coroutines13.MultiStepSuspendLambda
import app.lambdas3.DispatchingLambda
import app.layout3.InboxViewModel
import app.layout3.LayoutDefaults
import app.profilereport.ui.FlowActionLambda
import app.coroutines2.ListingTracker
import app.stats.DashboardStatsSource
import app.ui.coroutines2.ActivityResultLauncher2
import app.ui2.FlowLiveDataBridge
import kotlinx.coroutines.launch

suspend fun inboxLoad(
    viewModel: LayoutDefaults,
    lifecycleOwner: LifecycleOwner,
    onMessages: (Any?) -> Unit,
    navigation: AppBridge,
    activity: Activity,
    onLoaded: () -> Unit,
    analytics: DashboardStatsSource,
    launcher: ActivityResultLauncher2,
) {
    // Callers must pass an InboxViewModel; any other LayoutDefaults makes this cast throw
    // ClassCastException.
    val vm = viewModel as InboxViewModel
    val tracker = vm.listingTracker
    // Counts as an error only when the list is empty and a failure is recorded. A failure that
    // still has cached items is logged as a normal listing.
    val hasError = vm.mutableUiState.value.let { state ->
        state.items.isEmpty() && state.requestFailure != null
    }
    if (hasError) {
        tracker.domainTracker.trackEvent(
            "messaging-messaging_listing-listing_failed",
            "messaging",
            ListingTracker.listingParams("listing_failed"),
        )
    } else {
        tracker.domainTracker.trackEvent(
            "messaging-messaging_listing-listing",
            "messaging",
            ListingTracker.listingParams("listing"),
        )
    }
    vm.refreshingState.value = true
    // hasRefreshed guards this, so onNewMessageClick runs only until the view model reports a
    // completed refresh.
    if (!vm.hasRefreshed) {
        vm.onNewMessageClick()
    }
    if (!FeatureChecks.isEnabled(vm.dispatchers.settings.flag)) {
        // Launched in viewModelScope rather than the lifecycle, so this work is tied to the view
        // model and not to lifecycleOwner.
        vm.viewModelScope.launch(block = AdActionSuspendLambda(1, null, vm))
    }
    // Events from navigationChannel are collected with lifecycleOwner and handed to
    // FlowActionLambda, which receives all of the caller's callbacks and the launcher.
    FlowLiveDataBridge.observe(
        navigationChannel = vm.navigationChannel,
        lifecycleOwner = lifecycleOwner,
        onCollect = FlowActionLambda(
            onMessages,
            navigation,
            activity,
            lifecycleOwner,
            onLoaded,
            analytics,
            viewModel,
            launcher,
        ),
    )
    // A second, separate observer for navigationEvents; it receives only the view model.
    FlowLiveDataBridge.observe(
        navigationChannel = vm.navigationEvents,
        lifecycleOwner = lifecycleOwner,
        onCollect = DispatchingLambda(29, viewModel),
    )
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so both observers above are
    // registered before it is called.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, MultiStepSuspendLambda(23, null, viewModel))
}
