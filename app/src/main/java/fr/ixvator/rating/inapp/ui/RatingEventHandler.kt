/*
 * Collects the view model's events in Compose and turns each one into navigation, opening a
 * help-center URL in a tab or the app's store page.
 */
package fr.ixvator.rating.inapp.ui

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import fr.ixvator.common.android.extensions.openApplicationInPlayStore
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.rating.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun RatingEventHandler(
    events: Flow<RatingCardViewModel.Event>
) {
    val context = LocalContext.current
    // Keyed on the flow, so collection restarts only when a different events flow is passed in.
    LaunchedEffect(events) {
        events.collectLatest { event ->
            when (event) {
                RatingCardViewModel.Event.OpenHelpCenter -> context.openHelpCenter()
                RatingCardViewModel.Event.OpenPlayStore -> context.openApplicationInPlayStore()
            }
        }
    }
}

/**
 * The URL comes from a string resource, and the result of openUrlInTab is returned unchanged.
 */
private fun Context.openHelpCenter(): Boolean {
    val url = getString(R.string.rating_help_center_url)
    return openUrlInTab(url, true)
}
