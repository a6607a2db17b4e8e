/*
 * Renders a profile screen whose state comes from a Hilt-provided view model as LiveData, and
 * turns the view model's request results into snackbars. Each result from requestResult is stored
 * as a local snackbar event in Compose state. A keyed effect shows that event and then resets it
 * to None, and a successful username update also calls onUserNameUpdated. Most clicks go straight
 * to view model handlers, while back clicks go to the caller's callback. The extension at the end
 * maps each result event to a success or error message from string resources.
 */
package fr.ixvator.features.zalvavik.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.zalvavik.R
import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikViewModel
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState
import fr.ixvator.features.zalvavik.viewmodel.RequestResultEvent
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ZalvaVikScreen(
    onBackClick: () -> Unit,
    onUserNameUpdated: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ZalvaVikViewModel = hiltViewModel()
) {
    val profileUsernameState by viewModel.profileUsernameState.observeAsState()

    // Holds the snackbar to show next, and None means nothing is pending. It lives in composition
    // state, so writing it from either effect recomposes the screen and restarts the effect keyed
    // on it.
    var currentSnackbarEvent by remember { mutableStateOf<SnackbarEvent>(SnackbarEvent.None) }
    val snackbarHostState = remember { SnackbarHostState() }

    // showSnackbar suspends until the snackbar is dismissed or times out. If a new event arrives
    // first, the key changes, this effect is cancelled, and the new event is shown instead.
    LaunchedEffect(currentSnackbarEvent) {
        (currentSnackbarEvent as? SnackbarEvent.Display)?.let { event ->
            snackbarHostState.showSnackbar(
                message = event.message,
                actionLabel = event.actionLabel,
                duration = SnackbarDuration.Long
            )
            // Setting the event back to None after display changes the key away from the shown
            // event, so a later event can restart the effect. The rerun for None does nothing.
            currentSnackbarEvent = SnackbarEvent.None
        }
    }

    val context = LocalContext.current
    // A constant key means the collection starts once while this composable stays in the
    // composition and is not restarted by recomposition.
    LaunchedEffect(true) {
        viewModel.requestResult.collectLatest { event ->
            currentSnackbarEvent = event.snackbarEvent(context)
            // Every event sets a snackbar first, but only Success also calls the caller's
            // callback. Errors just show their message.
            when (event) {
                is RequestResultEvent.Success -> {
                    onUserNameUpdated()
                }

                else -> {}
            }
        }
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ZalvaVikTopBar(onBackClick)
        },
        bottomBar = {
            ButtonFilled(
                onClick = viewModel::onPublicProfileClicked,
                text = stringResource(R.string.part_profile_section_public_profile_button_label),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        },
        snackbarHost = {
            ZalvaVikSnackBar(snackbarHostState, currentSnackbarEvent) {
                // This is the snackbar's action. It dismisses the visible snackbar and then calls
                // onValidateClick, whose result arrives again through requestResult.
                snackbarHostState.currentSnackbarData?.dismiss()
                viewModel.onValidateClick()
            }
        }
    ) { paddingValues ->
        val username by viewModel.username.observeAsState()
        // These are read inside the content lambda, so their changes recompose only this scope.
        val avatar by viewModel.avatarState.observeAsState()
        val reputation by viewModel.profileRatingState.observeAsState()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Before the LiveData values arrive, the state falls back to Loading and the username
            // to an empty string. The last argument is true while editing or loading, including
            // that fallback.
            UserInfoSection(
                profileUsernameState ?: ProfileUsernameState.Loading,
                username ?: "",
                viewModel::onUsernameChanged,
                avatar?.url,
                avatar?.isDefault == true,
                viewModel::onAvatarClicked,
                viewModel::onValidateClick,
                profileUsernameState == ProfileUsernameState.Editing ||
                    profileUsernameState == ProfileUsernameState.Loading
            )
            ZalvaVikSectionList(
                reputation,
                viewModel::onReputationClicked,
                viewModel::onCandidateSpaceClicked,
                viewModel::onTenantSpaceClicked
            )
        }
    }
}

/**
 * Used as an expression, this when must cover every RequestResultEvent case. Adding a new event
 * type therefore requires a branch here.
 */
fun RequestResultEvent.snackbarEvent(context: Context) = when (this) {
    RequestResultEvent.Error.UpdateUsername -> {
        SnackbarEvent.Display.Error(
            message = context.getString(R.string.part_profile_error_update_username)
        )
    }

    // Both navigation failures share the generic error text.
    RequestResultEvent.Error.NavigateToPublicProfile,
    RequestResultEvent.Error.NavigateToReputation -> {
        SnackbarEvent.Display.Error(
            message = context.getString(R.string.part_profile_error_generic)
        )
    }

    RequestResultEvent.Success.UpdateUsername -> {
        SnackbarEvent.Display.Success(
            message = context.getString(R.string.part_profile_success_update)
        )
    }
}
