/*
 * Maps follow outcome events to UI reactions: a failure shows an error snackbar from a coroutine
 * launched in the given scope, and a follow or unfollow success triggers the refresh callback.
 */
package mivavan.ui

import android.content.res.Resources
import follow.FollowResult
import app.coroutine7.OriginAware
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.snackbar.SnackbarHostState
import snackbar.showFollowErrorSnackbar

class FollowedSellerEventHandler(
    private val coroutineScope: CoroutineScope,
    private val onRefresh: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val resources: Resources,
) : (OriginAware) -> Unit {

    override fun invoke(event: OriginAware) {
        if (FollowResult.Failure == event) {
            coroutineScope.launch {
                showFollowErrorSnackbar(snackbarHostState, resources)
            }
        }
        // Checked independently of the failure case; any other event gets no reaction.
        if (FollowResult.FollowSuccess == event || FollowResult.UnfollowSuccess == event) {
            onRefresh()
        }
    }
}
