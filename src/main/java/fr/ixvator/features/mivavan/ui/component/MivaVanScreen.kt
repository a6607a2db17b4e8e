package fr.ixvator.features.mivavan.ui.component

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.mivavan.PageState
import fr.ixvator.features.mivavan.R
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.followme.component.FollowButtonEvent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Screen to display all the followed sellers of the current user.
 *
 * @param state Represents the ui state of the screen.
 * @param onItemClick Returns the seller id when the user clicks on one of the items.
 * @param onFollowChange Triggers when a user follows/unfollows a seller.
 * @param onBackPressed Triggers when a user clicks on the navigation icon in the top bar.
 * @param onLoadMore Triggers when the next page of sellers should be loaded.
 * @param modifier Modifier for styling.
 */
@Composable
fun MivaVanScreen(
    state: PageState,
    onItemClick: (sellerId: String) -> Unit,
    onFollowChange: () -> Unit,
    onBackPressed: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host survives recomposition; a new instance would drop the snackbar
    // being shown.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        // The title and subtitle are stacked in a Column because TopAppBar takes a
                        // single title slot.
                        Text(
                            modifier = Modifier.padding(bottom = 4.dp),
                            style = SparkTheme.typography.headline2,
                            text = stringResource(id = R.string.followed_sellers_title_text),
                            color = SparkTheme.colors.onSurface
                        )
                        Text(
                            style = SparkTheme.typography.body2,
                            text = stringResource(id = R.string.followed_sellers_sub_text)
                        )
                    }
                },
                navigationIcon = {
                    UpNavigationIcon(
                        onClick = onBackPressed
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { MivaVanSnackbarSuccess(it) }
            )
        }
    ) { innerPadding ->
        val coroutineScope = rememberCoroutineScope()
        // The string is resolved from Resources inside the coroutine because stringResource is
        // composable-only and cannot be called from the event lambda.
        val resources = resources()
        // Crossfade is keyed on the state's class, not the state itself, so a new
        // DisplayMivaVan instance (for example, a next page appended or isLoadingNext
        // toggled) updates the list in place instead of fading it out and back in.
        updateTransition(targetState = state, label = "crossFade").Crossfade(
            contentKey = { it.javaClass }
        ) {
            when (it) {
                is PageState.DisplayMivaVan -> MivaVanList(
                    mivaVan = it.mivaVan.toImmutableList(),
                    onEvent = { event ->
                        if (FollowButtonEvent.ShowFollowFailure == event) {
                            // showSnackbar suspends until the snackbar is dismissed or times out,
                            // so it must run in a coroutine rather than directly in the event
                            // callback.
                            coroutineScope.launch {
                                // Any snackbar already on screen is dismissed first, because
                                // showSnackbar queues behind the current one; repeated follow
                                // failures would otherwise stack up and show one after another.
                                snackbarHostState.currentSnackbarData?.dismiss()
                                snackbarHostState.showSnackbar(
                                    message = resources.getString(
                                        R.string.followed_sellers_cta_follow_toggle_error
                                    ),
                                    duration = SnackbarDuration.Short
                                )
                            }
                        }
                        if (FollowButtonEvent.ShowFollowSuccessMessage == event ||
                            FollowButtonEvent.UnfollowSuccess == event
                        ) {
                            // Only successful follow or unfollow events notify the caller; a
                            // failure shows the error snackbar and leaves the caller untouched.
                            onFollowChange()
                        }
                    },
                    onNextListRequest = onLoadMore,
                    isLoadingMore = it.isLoadingNext,
                    onItemClick = onItemClick,
                    modifier = Modifier.padding(innerPadding)
                )
                // Padding from innerPadding is not applied to the error and loading content.
                PageState.Error -> GenericErrorDefault()
                PageState.Loading -> LoadingContent(isLoading = true, modifier = Modifier.fillMaxSize())
            }
        }
    }
}
