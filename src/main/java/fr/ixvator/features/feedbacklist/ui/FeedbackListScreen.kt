/*
 * Renders the feedback list screen from the state that the view model exposes and sends user
 * actions back to it. FeedbackListScreen collects the state and fades between a loaded layout and
 * a loading layout, while the error and empty states draw nothing. Both layouts fill slots of the
 * shared FeedbackListScreenTemplate. Clicks inside them become FeedbackListUiNavigation values,
 * which flow up through an onNavigation callback to one local handler. That handler turns each
 * value into the matching view model call, so child composables never touch the view model
 * directly.
 */
package fr.ixvator.features.feedbacklist.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.features.feedbacklist.model.FeedbackListUiNavigation
import fr.ixvator.features.feedbacklist.model.RatingSegment
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListState
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel
import fr.ixvator.features.feedbacklist.views.filter.FeedbackListFilter
import fr.ixvator.features.feedbacklist.views.header.FeedbackListHeader
import fr.ixvator.features.feedbacklist.views.list.FeedbackList
import fr.ixvator.features.feedbacklist.views.navigation.FeedbackListTopBar
import kotlinx.collections.immutable.toImmutableSet

/**
 * The screen entry point gets its view model from Hilt by default, and callers can pass their own
 * model instead.
 */
@Composable
fun FeedbackListScreen(
    modifier: Modifier = Modifier,
    model: FeedbackListViewModel = hiltViewModel(),
) {
    // The when is exhaustive over the three navigation kinds shown, and each case forwards its
    // payload to one view model method. For example, Report(feedbackId, ownerId) becomes
    // onReportClicked with the same two ids.
    fun handleNavigation(navigation: FeedbackListUiNavigation) {
        when (navigation) {
            is FeedbackListUiNavigation.Close -> model.onCloseClicked()
            is FeedbackListUiNavigation.Report -> model.onReportClicked(
                feedbackOwnerId = navigation.ownerId,
                feedbackId = navigation.feedbackId
            )
            is FeedbackListUiNavigation.LegalMentions -> model.onLegalMentionsClicked(
                url = navigation.url
            )
        }
    }

    // collectAsState subscribes to the state flow for as long as this composable stays in
    // composition, and reading value makes each new emission trigger recomposition.
    val state = model.feedbackListState.collectAsState().value
    // Crossfade animates from the old content to the new whenever the collected state value
    // changes, so the screenState used inside the lambda can differ from state while a fade is
    // running.
    Crossfade(targetState = state) { screenState ->
        when (screenState) {
            is FeedbackListState.Display -> {
                FeedbackListScreenDisplay(
                    state = screenState,
                    modifier = modifier,
                    onFilterSelected = { segment -> model.onFilterSelected(segment) },
                    onNavigation = { navigation -> handleNavigation(navigation) }
                )
            }
            is FeedbackListState.Error, is FeedbackListState.Empty -> {

            }
            is FeedbackListState.Loading -> {
                // Only the navigation callback is passed here, so the loading layout is drawn
                // without the caller's modifier.
                FeedbackListScreenLoading(
                    state = screenState,
                    onNavigation = { navigation -> handleNavigation(navigation) }
                )
            }
            else -> {}
        }
    }
}

/**
 * This is stateless and only turns a Display state into template slots. Its callback defaults do
 * nothing, so it can be rendered without a view model.
 */
@Composable
fun FeedbackListScreenDisplay(
    state: FeedbackListState.Display,
    modifier: Modifier = Modifier,
    onFilterSelected: (RatingSegment?) -> Unit = {},
    onNavigation: (FeedbackListUiNavigation) -> Unit = {},
) {
    FeedbackListScreenTemplate(
        modifier = modifier,
        navigation = {
            FeedbackListTopBar(
                onCloseClick = { onNavigation(FeedbackListUiNavigation.Close) }
            )
        },
        header = {
            FeedbackListHeader(
                feedbackCount = state.feedbackListUiModel.feedbackCount,
                averageRating = state.feedbackListUiModel.averageRating,
                feedbackCategoryScore = state.feedbackListUiModel.feedbackCategoryScores.toImmutableSet()
            )
        },
        filter = {
            FeedbackListFilter(
                filters = state.feedbackListUiModel.feedbackFilters.toImmutableSet(),
                modifier = Modifier.padding(16.dp),
                onFilterSelected = { segment -> onFilterSelected(segment) }
            )
        },
        list = {
            FeedbackList(
                list = state.feedbackListUiModel.feedbackList,
                onReportClicked = { feedbackOwnerId, feedbackId ->
                    onNavigation(
                        FeedbackListUiNavigation.Report(
                            feedbackId = feedbackId,
                            ownerId = feedbackOwnerId
                        ))
                },
                onLegalMentionsClicked = { url ->
                    onNavigation(
                        FeedbackListUiNavigation.LegalMentions(
                            url = url
                        ))
                }
            )
        }
    )
}

/**
 * Only the top bar responds while loading, which lets the user close the screen before any data
 * arrives.
 */
@Composable
fun FeedbackListScreenLoading(
    state: FeedbackListState.Loading,
    modifier: Modifier = Modifier,
    onNavigation: (FeedbackListUiNavigation) -> Unit = {},
) {
    // The header and list slots are given empty content, and no filter slot is passed.
    FeedbackListScreenTemplate(
        modifier = modifier,
        navigation = {
            FeedbackListTopBar(
                onCloseClick = { onNavigation(FeedbackListUiNavigation.Close) }
            )
        },
        header = {},
        list = {}
    )
}
