/*
 * Builds the profile screen: ProfileScreen gathers state from the view model and its saved state
 * handle, then passes that state and the view model's handlers to the stateless ProfileContent,
 * which lays them out in a Scaffold. A username-updated event from the view model calls back to
 * the caller. Every other event becomes a snackbar event, which one effect shows and then clears.
 */
package zalvavik.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.layout.withScreenDefaults
import fr.ixvator.features.zalvavik.viewmodel.ProfileRatingState
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState
import fr.ixvator.features.zalvavik.viewmodel.ProfileViewModel
import navigation.feedback.ProfilePictureState

@Composable
internal fun ProfileScreen(
    onBackClick: () -> Unit,
    onUserNameUpdated: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel
) {
    // Holds the snackbar event waiting to be shown; None means nothing is pending.
    var snackbarEvent by remember { mutableStateOf<ProfileSnackbarEvent>(ProfileSnackbarEvent.None) }
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect restarts whenever the key changes, so a newer event cancels the snackbar still
    // showing. Resetting to None after showSnackbar returns lets a later event that is equal to
    // the last one count as a change again.
    LaunchedEffect(snackbarEvent) {
        if (snackbarEvent != ProfileSnackbarEvent.None) {
            snackbarHostState.showSnackbar(message = "")
            snackbarEvent = ProfileSnackbarEvent.None
        }
    }

    // LocalContext can only be read while composing, so it is captured here for use inside the
    // coroutine below.
    val context = LocalContext.current
    // A constant key starts the collection once when the screen enters composition and keeps it
    // running through recompositions; it is cancelled when the screen leaves composition.
    LaunchedEffect(true) {
        viewModel.events.collect { event ->
            if (event is ProfileViewModel.Event.UsernameUpdated) {
                onUserNameUpdated()
            } else {
                snackbarEvent = ProfileSnackbarEvent.from(event, context)
            }
        }
    }

    // Both saved-state flows start as null until a value is stored under their key, so the content
    // must handle null username and rating states.
    val username by viewModel.savedStateHandle.getStateFlow<ProfileUsernameState?>("saved_state:saved_state_profile_username_state", null).collectAsState()
    val usernameText by viewModel.username.collectAsState()
    val pictureState by viewModel.avatar.collectAsState()
    val profileRating by viewModel.savedStateHandle.getStateFlow<ProfileRatingState?>("saved_state:saved_state_profile_rating", null).collectAsState()

    ProfileContent(
        pictureState = pictureState,
        usernameState = username,
        text = usernameText,
        profileRatingState = profileRating,
        onBackClick = onBackClick,
        onPublicProfileClicked = viewModel::onPublicProfileClicked,
        onValidateClick = viewModel::onValidateClick,
        onRecommendationClick = viewModel::onReputationClicked,
        onCandidateSpaceClick = viewModel::onCandidateSpaceClicked,
        onTenantClickClick = viewModel::onTenantSpaceClicked,
        onUserNameChange = viewModel::onUsernameChanged,
        onImageUpdateClick = viewModel::onAvatarClicked,
        snackbarEvent = snackbarEvent,
        snackbarHostState = snackbarHostState,
        modifier = modifier)
}

/**
 * Holds no state of its own: everything it shows and every handler comes in through its
 * parameters.
 */
@Composable
internal fun ProfileContent(
    pictureState: ProfilePictureState,
    usernameState: ProfileUsernameState?,
    text: String,
    profileRatingState: ProfileRatingState?,
    onBackClick: () -> Unit,
    onPublicProfileClicked: () -> Unit,
    onValidateClick: () -> Unit,
    onRecommendationClick: () -> Unit,
    onCandidateSpaceClick: () -> Unit,
    onTenantClickClick: () -> Unit,
    onUserNameChange: (String) -> Unit,
    onImageUpdateClick: () -> Unit,
    snackbarEvent: ProfileSnackbarEvent,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier
) {
    // The caller's modifier comes first in the chain, and the Scaffold's inner padding goes to the
    // body so the top and bottom bars do not cover it.
    Scaffold(
        modifier = modifier.fillMaxSize().withScreenDefaults(),
        topBar = { ProfileTopBar(onUpClicked = onBackClick) },
        bottomBar = { ProfileBottomBar(onPublicProfileClicked = onPublicProfileClicked) },
        snackbarHost = { ProfileSnackbarHost(snackbarHostState, snackbarEvent, onValidateClick) }
    ) { innerPadding ->
        ProfileBody(
            usernameState = usernameState,
            text = text,
            onUserNameChange = onUserNameChange,
            pictureState = pictureState,
            onImageUpdateClick = onImageUpdateClick,
            onValidateClick = onValidateClick,
            profileRatingState = profileRatingState,
            onRecommendationClick = onRecommendationClick,
            onCandidateSpaceClick = onCandidateSpaceClick,
            onTenantClickClick = onTenantClickClick,
            modifier = Modifier.padding(innerPadding))
    }
}
