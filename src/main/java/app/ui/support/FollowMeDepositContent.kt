/*
 * Shows a follow section for one user and includes small mapping helpers. FollowMeSection collects
 * the view model's map of follow states and watches the entry for userId. It fades its content in
 * or out based on that entry, and the content gets the same view model and callbacks. It reports
 * once that the section is displayed and forwards the view model's events to onEvent. The
 * extension functions map a LinkedAccount to its UI model and a DepositUserJourney to a
 * DepositType.
 */
package app.ui.support

import account.repository.entities.LinkedAccount
import account.ui.model.LinkedAccountModel
import account.ui.model.ProfilePictureModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.deposit.DepositType
import app.coroutine7.ProfileOrigin
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.libraries.followme.FollowMeViewModel
import fr.ixvator.libraries.followme.FollowState

@Composable
fun FollowMeSection(
    userId: String,
    source: ProfileOrigin,
    isDeposit: Boolean,
    modifier: Modifier = Modifier,
    callbacks: Pair<() -> Unit, (String, String?) -> Unit>?,
    viewModel: FollowMeViewModel = hiltViewModel(),
    onEvent: (FollowEvent) -> Unit,
) {
    // The collected value is a map of follow states keyed by user id.
    val followStates by viewModel.followState.collectAsState()
    // Only the state of the displayed user is observed
    val followState by remember(followStates) { derivedStateOf { followStates[userId] } }

    // The key is constant, so this runs once when the section enters composition and not again on
    // recomposition or when its arguments change.
    LaunchedEffect(true) {
        viewModel.onFollowSectionDisplayed(userId, source, isDeposit)
    }

    // The section stays hidden while the map has no entry for this user or while that entry is
    // NotVisible.
    AnimatedVisibility(
        visible = followState != null && followState !is FollowState.NotVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        FollowMeContent(
            callbacks = callbacks,
            viewModel = viewModel,
            userId = userId,
            followState = followState,
        )
    }

    // Events are collected for as long as the section stays in composition, and the collection is
    // cancelled when the section leaves it.
    LaunchedEffect(true) {
        viewModel.events.collect { onEvent(it) }
    }
}

/**
 * This copies each field one by one, and copies the nested profile picture into a new
 * ProfilePictureModel.
 */
fun LinkedAccount.toUiModel(): LinkedAccountModel = LinkedAccountModel(
    email = email,
    userId = userId,
    isPro = isPro,
    displayName = displayName,
    unreadNotificationsCount = unreadNotificationsCount,
    profilePicture = ProfilePictureModel(
        isDefault = profilePicture.isDefault,
        small = profilePicture.small,
        medium = profilePicture.medium,
        large = profilePicture.large,
        extraLarge = profilePicture.extraLarge,
    ),
)

/**
 * The when has no else branch, so it compiles only while these three cases cover every journey
 * value. Adding a journey value requires a mapping here.
 */
fun DepositUserJourney.toDepositType(): DepositType = when (this) {
    DepositUserJourney.INSERTION -> DepositType.DEPOSIT
    DepositUserJourney.EDITION -> DepositType.EDIT
    DepositUserJourney.PROLONG -> DepositType.PROLONG
}
