/*
 * Builds the multi-apply page screen: a scaffold with a top bar, a bottom action bar, a snackbar
 * host and a body chosen from the page state. Incoming notifications become short snackbars inside
 * an effect, and a success can also fire a popin callback when a remote config flag is on. The
 * body reports snackbar events upward, and they are kept in local state that the snackbar host
 * reads. Bottom-bar and error-page actions leave through the same onActionEvent callback, so the
 * caller handles every user event in one place.
 */
package fr.ixvator.features.jobmultiapply.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.config.entity.JobsRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.jobmultiapply.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.multiapply.model.MultiApplyEvent
import fr.ixvator.libraries.multiapply.model.MultiApplyNotification
import fr.ixvator.libraries.multiapply.model.MultiApplyPageState
import fr.ixvator.libraries.multiapply.model.MultiApplySnackbarHost
import fr.ixvator.libraries.multiapply.model.SnackbarEvent
import fr.ixvator.libraries.multiapply.ui.GetMultiApplyBottomBar
import fr.ixvator.libraries.multiapply.ui.MultiApplyAdDetails
import fr.ixvator.libraries.multiapply.ui.MultiApplyTopBar

import kotlin.collections.random
import kotlin.random.Random

/**
 * The default snackbarHostState is remembered, so it survives recomposition; a caller can pass its
 * own to show snackbars from outside.
 */
@Composable
fun JobMultiApplyScaffold(
    state: MultiApplyPageState,
    onActionEvent: (MultiApplyEvent.User) -> Unit,
    onUpClicked: () -> Unit,
    notification: MultiApplyNotification?,
    onNotificationSuccessPopinAction: () -> Unit,
    onActionClick: () -> Unit,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    // Holds the latest SnackbarEvent reported by the body, starting at None, and is handed to
    // MultiApplySnackbarHost on each recomposition.
    var snackbarEvent by remember { mutableStateOf<SnackbarEvent>(SnackbarEvent.None) }

    // Keyed on notification, so the block reruns only when an unequal notification arrives; the
    // key change cancels a snackbar still being shown for the previous one, and an equal
    // notification is not shown again.
    LaunchedEffect(notification) {
        // A null notification or one of Type.None shows nothing.
        if (notification != null && notification.type != MultiApplyNotification.Type.None) {
            // The popin callback runs only for Success and only while the flag reads true, and it
            // runs before the snackbar because showSnackbar suspends until the snackbar leaves.
            if (RemoteConfig.repository.get(JobsRemoteConfigs.CandidateSpaceFakeDoor) && notification.type == MultiApplyNotification.Type.Success) {
                onNotificationSuccessPopinAction()
            }
            // Suspends for the Short duration or until dismissal; the effect ends after that.
            snackbarHostState.showSnackbar(
                message = notification.message,
                duration = SnackbarDuration.Short
            )
        }
    }

    // The pinned behavior's nestedScrollConnection is attached to the scaffold below, so scrolling
    // inside the body reaches the top bar.
    val pinnedBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The content lambda gets contentPadding for the bars and applies it to the body, so content
    // is not drawn under them.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(pinnedBehavior.nestedScrollConnection),
        topBar = {
            MultiApplyTopBar(
                title = stringResource(id = R.string.job_multi_apply_title),
                scrollBehavior = pinnedBehavior,
                onUpClicked = onUpClicked
            )
        },
        bottomBar = {
            GetMultiApplyBottomBar(
                state,
                actionSubmitText = stringResource(id = R.string.job_multi_apply_action_button_submit),
                actionPassText = stringResource(id = R.string.job_multi_apply_action_button_pass),
                onActionEvent = onActionEvent,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SparkTheme.colors.background)
                    .padding(Layout.bodyMargin)
            )
        },
        snackbarHost = {
            MultiApplySnackbarHost(
                snackbarHostState,
                snackbarEvent,
                linkActionLabel = stringResource(id = fr.ixvator.libraries.multiapply.R.string.multi_apply_job_fake_door_link_text),
                onSnackbarLinkActionClick = onActionClick,
            )
        },
        containerColor = SparkTheme.colors.backgroundVariant,
    ) { contentPadding ->
        MultiApplyBody(
            state,
            onActionEvent = onActionEvent,
            onSnackBarEvent = { snackbarEvent = it },
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        )
    }
}

/**
 * Chooses one page per state subtype; any subtype not listed falls into the empty else branch and
 * draws nothing.
 */
@Composable
fun MultiApplyBody(
    state: MultiApplyPageState,
    onActionEvent: (MultiApplyEvent.User) -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is MultiApplyPageState.Loading -> {
            LoadingScreen(modifier = modifier)
        }

        is MultiApplyPageState.Empty -> {
            EmptyPage(state, modifier)
        }

        is MultiApplyPageState.Error -> {
            // The error page receives onActionEvent itself, so its button sends its event the same
            // way as the bottom bar.
            ErrorPage(state, onErrorCta = onActionEvent, modifier)
        }

        is MultiApplyPageState.Ad -> {
            // onEventConsumed is an empty lambda here, so nothing is reported upward when the ad
            // details consume an event.
            JobNorroTra(
                state,
                onSnackBarEvent = onSnackBarEvent,
                onEventConsumed = {},
                modifier = modifier
            )
        }

        else -> {}
    }
}

/**
 * Centers an illustration, a title and a message; toStringOrEmpty is used on the title and the
 * message, so the caller does not need to check them first.
 */
@Composable
fun EmptyPage(
    state: MultiApplyPageState.Empty,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(SpaceSize.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Illustration(
            drawableRes = fr.ixvator.libraries.compose.R.drawable.compose_generic_error_illustration,
            contentDescription = null,
        )
        VerticalSpacer(SpaceSize.xxlarge)
        Text(
            text = state.title.toStringOrEmpty(),
            style = SparkTheme.typography.subhead
        )
        VerticalSpacer(SpaceSize.large)
        Text(text = state.message.toStringOrEmpty(), color = SparkTheme.colors.neutral)
    }
}

/**
 * The inner column takes weight 1f, so it fills the space left above the button and the button
 * stays at the bottom of the outer column.
 */
@Composable
fun ErrorPage(
    state: MultiApplyPageState.Error,
    onErrorCta: (MultiApplyEvent.User) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Inside the weighted column the title and message are centered both ways.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.9f)
                .weight(1f, true),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = state.titleResId),
                style = SparkTheme.typography.display1
            )
            VerticalSpacer(16.dp)
            Text(text = state.message, color = SparkTheme.colors.neutral)
        }
        // A tap sends the state's own ctaEvent, so each error state picks which event its button
        // fires.
        ButtonFilled(
            onClick = { onErrorCta(state.ctaEvent) },
            text = stringResource(id = state.ctaResId),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main,
        )
    }
}

/**
 * Passes the state to MultiApplyAdDetails together with an illustration id and string resources;
 * messageField1Description is filled with the load error string.
 */
@Composable
fun JobNorroTra(
    state: MultiApplyPageState,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onEventConsumed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // imageId comes from getRandomJobIllustration() inside remember, so the illustration stays
    // the same when this recomposes.
    MultiApplyAdDetails(
        onSnackBarEvent = onSnackBarEvent,
        onEventConsumed = onEventConsumed,
        state = state,
        imageId = remember { getRandomJobIllustration() },
        messageField1Description = stringResource(
            id = R.string.job_multi_apply_load_error
        ),
        contentDescription = stringResource(id = R.string.job_multi_apply_ad_details_description),
        modifier = modifier
    )
}

/**
 * Picks one of three drawable ids uniformly through Random.Default, so two calls can return
 * different ids; JobNorroTra wraps the call in remember to keep one choice for its composition.
 */
internal fun getRandomJobIllustration() = listOf(
    R.drawable.job_multi_apply_illustration_1,
    R.drawable.job_multi_apply_illustration_2,
    R.drawable.job_multi_apply_illustration_3,
).random(Random.Default)
