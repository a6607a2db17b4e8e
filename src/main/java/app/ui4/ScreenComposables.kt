/*
 * Builds a detail screen from view state and reports every user press upward as an Action through
 * onAction, without changing state itself. ViewModelRoute wraps the content in a Scaffold with a
 * top bar and snackbar host, and picks error, loading or success content by the ViewState subtype.
 * SelectionContent stacks the sections in one scrolling, evenly spaced column. HeaderSection draws
 * a title block with optional category and sender rows, and toErrorType picks the ErrorType the
 * error screen shows.
 */
package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import android.app.Activity
import com.google.android.gms.internal.measurement.B1_2
import kotlinx.collections.immutable.toImmutableList
import java.io.IOException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import addetail.state.SuccessState
import addetail.state.ReadMarkerContract
import addetail.state.ViewState

@Composable
fun SelectionContent(
    state: SuccessState,
    modifier: Modifier,
    navigationState: ScrollState = rememberScrollState(),
    onAction: (Action) -> Unit
) {
    // Padding comes before verticalScroll, so the spacing sits outside the scrolled area; the
    // scroll position lives in navigationState, which a caller may hoist.
    Column(
        modifier = modifier
            .padding(ContentSpacing)
            .verticalScroll(navigationState),
        verticalArrangement = Arrangement.spacedBy(ContentSpacing)
    ) {
        ActionButton(
            adState = state.adState,
            modifier = null,
            onAction = { onAction(Action.ProjectionAction) }
        )

        RentalProfileSection(
            senderState = state.senderState,
            hasRentalProfile = state.projectState.hasRentalProfile,
            onAction = { onAction(Action.RentalProfileAction) },
            modifier = null
        )

        HorizontalDivider()

        // The score section is drawn only when scoreState is non-null, and no gap is left in its
        // place.
        state.scoreState?.let {
            ScoreSection(scoreState = it, modifier = null)
        }

        // Skipping an empty tag list also avoids an extra spacedBy gap in the column.
        if (state.projectState.talviViaInfos.isNotEmpty()) {
            TagList(
                state.projectState.talviViaInfos.toImmutableList(),
                modifier = null
            )
        }

        DateTimeRow(
            messageState = state.messageState,
            modifier = null
        )

        Column(verticalArrangement = Arrangement.spacedBy(ContentSpacing)) {
            // The reply button appears only when the message state has a conversation id.
            if (state.messageState.conversationId != null) {
                OrletButton(
                    onClick = { onAction(Action.ReplyAction) },
                    text = stringResource(R.string.button_message),
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }

            // The action carries the opposite of the current isRead: an unread item sends
            // ReadAction(true), a read one ReadAction(false).
            ConfirmButton(
                isRead = state.isRead,
                isLoading = state.readButtonState.isLoading,
                isEnabled = state.readButtonState.isEnabled,
                onAction = { onAction(Action.ReadAction(!state.isRead)) },
                modifier = Modifier.fillMaxWidth(1f)
            )
        }
        // NotesField gets onAction itself, so whatever Action it builds goes up unchanged.
        NotesField(
            noteState = state.noteState,
            onUpdate = onAction,
            modifier = Modifier.fillMaxWidth(1f)
        )
    }
}

@Composable
fun ViewModelRoute(
    state: ViewState,
    event: ReadMarkerContract,
    onAction: (Action) -> Unit,
    resetEvent: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current as Activity

    // remember keeps one SnackbarHostState across recompositions, so a shown snackbar survives
    // state changes.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    val resources = LocalContext.current.resources

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { TopBar(state, onBackPressed) },
        snackbarHost = {
            EventSnackbarHost(
                snackbarHostState = snackbarHostState,
                event = event,
                resources = resources,
                activity = context,
                resetEvent = resetEvent
            )
        },
        content = { innerPadding ->
            when (state) {
                is ViewState.Error -> ScreenError(
                    error = state.throwable.toErrorType(),
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    onRetry = { onAction(Action.RetryAction) }
                )

                ViewState.Loading -> ScreenLoading(
                    modifier = Modifier.fillMaxSize().padding(innerPadding)
                )

                is ViewState.Success -> SelectionContent2(
                    state = state,
                    onUpdate = onAction,
                    modifier = Modifier.padding(innerPadding)
                )
            }
        }
    )
}

/**
 * The title always shows; the category block (icon, label, category name) shows only for a
 * non-null categoryName and the sender label only for a non-null sender, each after a 24 spacer.
 * isProMarker picks the pro or plain label string.
 */
@Composable
fun HeaderSection(
    title: String,
    subtitle: Int,
    categoryName: String?,
    sender: String?,
    modifier: Modifier = Modifier,
    isProMarker: Boolean = false
) {
    Column(modifier = modifier) {
        HeaderTitle(title, subtitle)

        if (categoryName != null) {
            VerticalSpacer(24)
            Row {
                B1_2.b(HeaderIcon, null)
                HorizontalSpacer(8)
                OrletText(
                    text = stringResource(if (isProMarker) R.string.header_label_pro else R.string.header_label),
                    color = Theme.colors.textSecondary,
                    style = emphasized(Theme.typography.body)
                )
            }
            OrletText(
                text = categoryName,
                color = Theme.colors.textSecondary,
                style = Theme.typography.caption
            )
        }
        if (sender != null) {
            VerticalSpacer(24)
            SenderLabel(sender)
        }
    }
}

/**
 * I/O and timeout failures map to CONNECTION, HTTP 401 and 403 to NOT_AUTHORIZED and FORBIDDEN;
 * any other HTTP code, such as 500, and any other throwable map to GENERIC.
 */
fun Throwable.toErrorType() = when (this) {
    is IOException, is TimeoutException -> ErrorType.CONNECTION
    is HttpException -> when (code()) {
        401 -> ErrorType.NOT_AUTHORIZED
        403 -> ErrorType.FORBIDDEN
        else -> ErrorType.GENERIC
    }

    else -> ErrorType.GENERIC
}
