/*
 * Draws the loaded feedback list screen: a scaffold with a top bar that only offers closing, and a
 * list whose header shows the rating summary, a divider and the filter row. It keeps no state of
 * its own, and everything shown is read from state.feedbackListUiModel. Each user action goes back
 * up through one of two callbacks: close, header detail and report clicks go to onNavigation, and
 * filter picks go to onFilterSelected.
 */
package fr.ixvator.features.feedbacklist.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.scaffold.Scaffold

import fr.ixvator.features.feedbacklist.model.FeedbackFilterUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackListUiNavigation
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListState
import fr.ixvator.features.feedbacklist.views.filter.FeedbackListFilter
import fr.ixvator.features.feedbacklist.views.header.FeedbackListHeader
import fr.ixvator.features.feedbacklist.views.list.FeedbackList
import fr.ixvator.features.feedbacklist.views.navigation.FeedbackListTopBar
import fr.ixvator.libraries.compose.common.SpaceSize

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Both callbacks default to no-ops, so a caller that leaves them out gets a screen where taps do
 * nothing.
 */
@Composable
fun FeedbackListScreenDisplay(
    state: FeedbackListState.Display,
    modifier: Modifier = Modifier,
    onFilterSelected: (FeedbackFilterUiModel) -> Unit = {},
    onNavigation: (FeedbackListUiNavigation) -> Unit = {}
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            FeedbackListTopBar(
                onCloseClick = { onNavigation(FeedbackListUiNavigation.Close) }
            )
        }
    ) { innerPadding ->

        Column(Modifier.padding(innerPadding)) {
            // The model's collections are converted to immutable ones on every recomposition. Each
            // report click wraps the row's ownerId and feedbackId in a Report navigation value.
            FeedbackList(
                items = state.feedbackListUiModel.feedbackList.toImmutableList(),
                headerContent = {
                    Column {
                        // The header and filters are passed as headerContent, so they belong to
                        // the list itself rather than sitting fixed above it. onDetailClick
                        // forwards the navigation value it gets unchanged.
                        FeedbackListHeader(
                            feedbackCount = state.feedbackListUiModel.feedbackCount,
                            averageRating = state.feedbackListUiModel.averageRating,
                            membersRating = state.feedbackListUiModel.membersRating,
                            automaticRating = state.feedbackListUiModel.automaticRating,
                            feedbackCategoryScores =
                                state.feedbackListUiModel.feedbackCategoryScores.toImmutableSet(),
                            onDetailClick = { onNavigation(it) }
                        )
                        Divider()
                        FeedbackListFilter(
                            state.feedbackListUiModel.feedbackFilters.toImmutableList(),
                            Modifier.padding(SpaceSize.large)
                        ) {
                            // No filtering happens here, so the items shown change only when a new
                            // state is passed in.
                            onFilterSelected(it)
                        }
                    }
                },
                onReportButtonClick = { ownerId, feedbackId ->
                    onNavigation(
                        FeedbackListUiNavigation.Report(
                            ownerId,
                            feedbackId
                        )
                    )
                }
            )
        }
    }
}
