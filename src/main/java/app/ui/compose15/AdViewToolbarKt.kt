package app.ui.compose15

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import app.adviewshared.toolbar.AdViewToolbarEvent
import app.adview.container.AdDetailViewModel
import app.data.FieldGroupResponse
import app.data.FlagsValueResponse
import app.data.TextValueResponse
import app.domain.Field
import app.domain.FieldGroup
import app.domain.FlagsValue
import app.domain.TextValue
import app.snackbar.SnackbarHostState
import app.ui.support.favoriteSaved
import app.ui.support.favoriteUnsaved
import app.ui.support.messageSent
import app.ui.support.snackbar
import app.ui4.BackHandlerEffect

/**
 * Handle ad view toolbar events
 */
@Composable
public fun handleToolbarEvent(
    viewModel: AdDetailViewModel,
    onEventBack: () -> Unit,
    onEventShare: (AdViewToolbarEvent.Share) -> Unit,
    onQuickReply: () -> Unit,
    onNavigateToConversation: (AdViewToolbarEvent.OpenZalroRen) -> Unit,
    onMessageSent: (AdViewToolbarEvent.MessageSent) -> Unit
) {
    // Starting from Idle means the first composition does nothing until the channel emits its
    // first event.
    val eventsFlow = viewModel.eventChannel.collectAsState(initial = AdViewToolbarEvent.Idle)
    val event = eventsFlow.value

    // This runs on every recomposition with the latest value. Except for back and share, a callback
    // fires again if recomposition happens while the same event is still current.
    when (event) {
        is AdViewToolbarEvent.BackEvent -> LaunchedEffect(event) { onEventBack() }
        is AdViewToolbarEvent.Share -> LaunchedEffect(event) { onEventShare(event) }
        is AdViewToolbarEvent.Favorite -> {
            val snackbarHost = remember { SnackbarHostState() }
            // Outcomes: failure always shows the unsaved message, whatever isSaved holds; success
            // with isSaved false shows nothing; success with isSaved true opens quick reply when
            // requested, else shows the saved message.
            if (event.success) {
                if (event.isSaved) {
                    if (event.shouldShowQuickReply) {
                        onQuickReply()
                    } else
                        favoriteSaved(event, snackbarHost)
                }
            } else {
                favoriteUnsaved(event, snackbarHost)
            }
        }
        is AdViewToolbarEvent.OpenZalroRen -> onNavigateToConversation(event)
        is AdViewToolbarEvent.Idle -> { /* No-op */ }
        is AdViewToolbarEvent.MessageSent -> {
            val snackbarHost = remember { SnackbarHostState() }
            // The remembered wrapper keeps one callback instance until the event or the callback
            // changes.
            messageSent(event, snackbarHost, remember(event, onMessageSent) { { onMessageSent(event) } })
        }
        is AdViewToolbarEvent.SnackbarEvent -> {
            val snackbarHost = remember { SnackbarHostState() }
            snackbar(event, snackbarHost)
        }
    }
}

// Forwards system back presses to the given callback
@Composable
public fun handleBackPressed(onBackPressedWithErrorCheck: () -> Unit) {
    val onBack = remember(onBackPressedWithErrorCheck) { { onBackPressedWithErrorCheck() } }
    // With enabled fixed to true, every back press goes to the callback while this is composed.
    BackHandlerEffect(
        enabled = true,
        onBack = onBack
    )
}

/**
 * A null field list stays null; each field keeps its id and label, and its value is rebuilt as
 * TextValue or FlagsValue by its response type.
 */
public fun FieldGroupResponse.toDomain(): FieldGroup =
    FieldGroup(
        id,
        title,
        subtitle,
        description,
        fields?.map { field ->
            Field(
                field.id,
                field.label,
                when (val value = field.value) {
                    is TextValueResponse -> TextValue(value.text)
                    is FlagsValueResponse -> FlagsValue(value.isSelected, value.isEnabled, value.isVisible)
                }
            )
        },
        isEnabled
    )
