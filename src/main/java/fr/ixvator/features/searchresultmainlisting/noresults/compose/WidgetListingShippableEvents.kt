/*
 * Turns one-shot events from WidgetListingShippableViewModel into UI side effects for the
 * no-results listing: page events open an ad screen, and bookmark events show snackbars or hand
 * the ad to a quick-reply callback. Each composable starts a coroutine when it enters composition
 * and collects its flow until it leaves. The effects are keyed on Unit, so they are not restarted
 * on recomposition. A new flow, navigator, host state, context or callback passed later is not
 * picked up, and the first ones stay in use.
 */
package fr.ixvator.features.searchresultmainlisting.noresults.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar
import fr.ixvator.common.android.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.searchresultmainlisting.noresults.WidgetListingShippableViewModel
import androidx.compose.material3.SnackbarDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * This function listen to page events and display them
 */
@Composable
internal fun OnPageEvent(
    event: Flow<WidgetListingShippableViewModel.PageEvent>,
    adViewNavigator: AdViewNavigator,
) {
    val context = LocalContext.current
    // collect handles events one at a time, so a second ShowAd waits until the startActivity call
    // for the first one returns.
    LaunchedEffect(Unit) {
        event.collect {
            when (it) {
                is WidgetListingShippableViewModel.PageEvent.ShowAd -> {
                    // The intent tags the ad with AdSource.SEARCH_NO_RESULTS and passes the
                    // event's id and referrer through unchanged.
                    context.startActivity(
                        adViewNavigator.newSingleAdIntent(
                            context,
                            AdSource.SEARCH_NO_RESULTS,
                            it.adId,
                            it.adReferrer
                        )
                    )
                }
            }
        }
    }
}

/**
 * This function listen to bookmark events and display them
 */
@Composable
internal fun OnBookmarkEvent(
    event: Flow<WidgetListingShippableViewModel.BookmarkEvent>,
    snackbarHostState: SnackbarHostState,
    onShowQuickReply: (Ad) -> Unit
) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        // If the handling of an older event is still suspended, for example in showSnackbar,
        // collectLatest cancels it as soon as a newer event arrives.
        event.collectLatest {
            when (it) {
                is WidgetListingShippableViewModel.BookmarkEvent.DeleteAdFailure -> {
                    snackbarHostState.showSnackbar(
                        message = context.getString(R.string.commonandroid_saved_ads_api_delete_connection_error),
                        colors = SnackbarColors.Error
                    )
                }
                is WidgetListingShippableViewModel.BookmarkEvent.DeleteAdSuccess -> { // Do nothing
                }
                is WidgetListingShippableViewModel.BookmarkEvent.SaveAdFailure -> {
                    snackbarHostState.showSnackbar(
                        message = context.getString(R.string.commonandroid_saved_ads_api_patch_connection_error),
                        colors = SnackbarColors.Error
                    )
                }
                is WidgetListingShippableViewModel.BookmarkEvent.SaveAdSuccess -> {
                    // A successful save either opens quick reply for the saved ad or confirms with
                    // a short snackbar with an OK action, never both.
                    if (it.shouldShowQuickReply) {
                        onShowQuickReply(it.ad)
                    } else {
                        snackbarHostState.showSnackbar(
                            message = context.getString(R.string.commonandroid_ad_detail_save_ad_success),
                            actionLabel = context.getString(R.string.commonandroid_ok),
                            duration = SnackbarDuration.Short,
                            colors = SnackbarColors.Valid,
                        )
                    }
                }
            }
        }
    }
}
