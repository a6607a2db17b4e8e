/*
 * Shows the inbox screen that matches the current InboxState and cross-fades between screens when
 * that state changes. A display mode is worked out once from the window width and from whether
 * list and detail are shown side by side. That mode goes to the two informational screens, while
 * the conversations branch gets the raw window size and forwards every callback unchanged.
 */
package fr.ixvator.features.messaginginbox.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import fr.ixvator.features.messaginginbox.models.ConversationListState
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import fr.ixvator.features.messaginginbox.models.InboxState
import fr.ixvator.features.messaginginbox.ui.components.screens.ConversationsScreen
import fr.ixvator.features.messaginginbox.ui.components.screens.MessagingNotActivatedScreen
import fr.ixvator.features.messaginginbox.ui.components.screens.UserIsNotEligibleScreen
import fr.ixvator.features.messaginginbox.ui.components.skeleton.ConversationsSkeleton
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Suppress("LongParameterList")
@Composable
fun Inbox(
	windowSize: WindowSizeClass,
	inboxState: InboxState,
	shouldTracePerformance: Boolean,
	conversationsState: ConversationListState,
	isShowingListAndDetail: Boolean,
	onFailureHandled: () -> Unit,
	onDeleteSelectedConversations: () -> Unit,
	onCancelSelection: () -> Unit,
	onSelectAllToggle: (Boolean) -> Unit,
	onRefresh: () -> Unit,
	onNewAdClick: () -> Unit,
	onConversationClick: (ConversationUiModel) -> Unit,
	onLoadMore: () -> Unit,
	onStartEdit: (ConversationUiModel) -> Unit,
	onPerformanceTraced: () -> Unit,
	onActivate: () -> Unit
) {
	// When list and detail share the screen, the inbox gets only part of the width, so it is laid
	// out compact whatever the window class; an Expanded window showing both panes still gives
	// COMPACT.
	val displayMode = if (isShowingListAndDetail) {
		DisplayMode.COMPACT
	} else {
		// Only the Compact width class maps to COMPACT; Medium and Expanded both give EXPANDED.
		when (windowSize.widthSizeClass) {
			WindowWidthSizeClass.Compact -> DisplayMode.COMPACT
			else -> DisplayMode.EXPANDED
		}
	}

	// Content is chosen from the lambda's state rather than inboxState, so the outgoing screen
	// keeps drawing its own state while it fades out.
	Crossfade(
		targetState = inboxState,
	) { state ->
		when (state) {
			InboxState.Loading -> {
				ConversationsSkeleton()
			}

			InboxState.MessagingNotActivated -> {
				// Both informational screens are forced to light legacy styling, whatever the
				// surrounding theme is.
				LighthouseTheme(darkTheme = false, useLegacyStyles = true) {
					MessagingNotActivatedScreen(
						displayMode = displayMode,
						onActivate = onActivate
					)
				}
			}

			InboxState.UserIsNotEligible -> {
				LighthouseTheme(darkTheme = false, useLegacyStyles = true) {
					UserIsNotEligibleScreen(displayMode = displayMode)
				}
			}

			is InboxState.Conversations -> {
				// The list data comes from the conversationsState parameter, not from anything
				// carried by the Conversations state itself.
				ConversationsScreen(
					windowSize = windowSize,
					shouldTracePerformance = shouldTracePerformance,
					conversationsState = conversationsState,
					isShowingListAndDetail = isShowingListAndDetail,
					onFailureHandled = onFailureHandled,
					onDeleteSelectedConversations = onDeleteSelectedConversations,
					onCancelSelection = onCancelSelection,
					onSelectAllToggle = onSelectAllToggle,
					onRefresh = onRefresh,
					onNewAdClick = onNewAdClick,
					onConversationClick = onConversationClick,
					onLoadMore = onLoadMore,
					onStartEdit = onStartEdit,
					onPerformanceTraced = onPerformanceTraced
				)
			}
		}
	}
}
