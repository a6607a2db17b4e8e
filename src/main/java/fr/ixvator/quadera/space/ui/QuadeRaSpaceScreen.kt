/*
 * Renders a candidate's space page in Compose. It shows a spinner, an error view, a create-profile
 * prompt or the full scrollable profile, depending on the profile state it receives. The entry
 * composable switches on ProfileState, and only the loaded branch passes every state and callback
 * down to FullSpaceScreen. FullSpaceScreen stacks the visibility, details, resume, contact and
 * delete sections. User input goes back up as ProfileAction values or through the other callbacks,
 * and apart from the scroll position no state is kept here. To update the display, the caller must
 * pass new state values back in.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.trashCloseOutline
import fr.ixvator.quadera.space.QuadeRaSpaceActivity.ProfileAction
import fr.ixvator.quadera.space.QuadeRaSpaceActivity.ProfileAction.ChangeEmail
import fr.ixvator.quadera.space.QuadeRaSpaceActivity.ProfileAction.CreateProfile
import fr.ixvator.quadera.space.QuadeRaSpaceResumeViewModel.ResumeState
import fr.ixvator.quadera.space.QuadeRaSpaceViewModel.ContactInfoState
import fr.ixvator.quadera.space.QuadeRaSpaceViewModel.HeaderState
import fr.ixvator.quadera.space.QuadeRaSpaceViewModel.ProfileCompletionState
import fr.ixvator.quadera.space.QuadeRaSpaceViewModel.ProfileState
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R

/**
 * The caller's modifier goes to the spinner, the error view, NoProfile or FullSpaceScreen, so it
 * never sizes the screen-filling Column that centers the spinner while loading. The qualification
 * and experience slots are only used in the Loaded branch; other states ignore them.
 */
@Composable
fun QuadeRaSpaceScreen(
    profileState: ProfileState,
    contactInfoState: ContactInfoState,
    headerState: HeaderState?,
    resumeState: ResumeState,
    profileCompletionState: ProfileCompletionState,
    onProfileAction: (ProfileAction) -> Unit,
    onClickLegalsLink: () -> Unit,
    onProfileVisibilityChanged: (shouldBeVisible: Boolean) -> Unit,
    isProfileVisible: Boolean,
    onNextAction: (ProfileCompletionCard.CompletionStep) -> Unit,
    qualificationsSubSection: @Composable () -> Unit,
    experiencesSubSection: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (profileState) {
        // The outer Column always fills the screen so that the spinner sits in the middle whatever
        // modifier the caller passes.
        ProfileState.Loading -> Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spinner(modifier = modifier, intent = SpinnerIntent.Neutral)
        }

        // No callbacks reach the error view, so nothing on this screen can trigger a retry from
        // this branch.
        ProfileState.Error -> {
            ErrorDisplay(modifier = modifier)
        }

        // headerState is still forwarded here, so a profile that was just deleted can show its
        // deletion notice above the prompt to create a new one.
        ProfileState.NotCreated -> {
            NoProfile(
                headerState = headerState,
                onIncentiveAction = { onProfileAction(CreateProfile) },
                modifier = modifier,
            )
        }

        is ProfileState.Loaded -> {
            FullSpaceScreen(
                profileState = profileState,
                headerState = headerState,
                contactInfoState = contactInfoState,
                resumeState = resumeState,
                onProfileAction = onProfileAction,
                onClickLegalsLink = onClickLegalsLink,
                profileCompletionState = profileCompletionState,
                isProfileVisible = isProfileVisible,
                onProfileVisibilityChanged = onProfileVisibilityChanged,
                onNextAction = onNextAction,
                qualificationsSubSection = qualificationsSubSection,
                experiencesSubSection = experiencesSubSection,
                modifier = modifier
            )
        }
    }
}

/**
 * Top-aligned column for a space with no profile. A null headerState, or any header other than
 * ProfileDeleted, shows only the incentive block, padded large on every side.
 */
@Composable
fun NoProfile(
    headerState: HeaderState?,
    onIncentiveAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (headerState is HeaderState.ProfileDeleted) {
            SuccessfulDeletionNotice()
        }
        IncentiveDisplay(
            onIncentiveAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large)
        )
    }
}

/**
 * padding comes before verticalScroll, so the top and bottom spacing wraps the scroll container
 * instead of scrolling away with the content. All sections scroll together as one column.
 */
@Composable
fun FullSpaceScreen(
    profileState: ProfileState,
    headerState: HeaderState?,
    contactInfoState: ContactInfoState,
    resumeState: ResumeState,
    onProfileAction: (ProfileAction) -> Unit,
    onClickLegalsLink: () -> Unit,
    profileCompletionState: ProfileCompletionState,
    isProfileVisible: Boolean,
    onProfileVisibilityChanged: (shouldBeVisible: Boolean) -> Unit,
    onNextAction: (ProfileCompletionCard.CompletionStep) -> Unit,
    qualificationsSubSection: @Composable () -> Unit,
    experiencesSubSection: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .padding(top = SpaceSize.xlarge, bottom = SpaceSize.large)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (headerState is HeaderState.ProfileDeleted) {
            SuccessfulDeletionNotice()
        }
        // The type test lets Kotlin smart-cast so it can read lastUpdateDate, because the
        // parameter is declared as the general ProfileState. For any other state the visibility
        // section is skipped and the remaining sections still render.
        if(profileState is ProfileState.Loaded) {
            // This block uses large start and medium end padding, while the sections below use
            // large padding on both sides.
            Column(
                modifier = Modifier
                    .padding(start = SpaceSize.large, end = SpaceSize.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VisibilitySection(
                    isProfileVisible = isProfileVisible,
                    onProfileVisibilityChanged = onProfileVisibilityChanged,
                    updateDate = profileState.lastUpdateDate,
                )
            }
        }
        VerticalSpacer(height = SpaceSize.large)
        Column(
            modifier = Modifier
                .padding(horizontal = SpaceSize.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Details get the completion state and the next-step callback, and they host the two
            // composable slots the caller provides.
            DetailsScreen(
                profileState = profileState,
                profileCompletionState = profileCompletionState,
                onProfileAction = onProfileAction,
                onNextAction = onNextAction,
                qualificationsSubSection = qualificationsSubSection,
                experiencesSubSection = experiencesSubSection,
            )
            VerticalSpacer(height = SpaceSize.large)
            // The resume card shares onProfileAction and gets its own callback for the legal
            // notices link.
            ResumeInformationCard(
                resumeState = resumeState,
                onProfileAction = onProfileAction,
                onClickLegalsLink = onClickLegalsLink
            )
            VerticalSpacer(height = SpaceSize.large)
            // The contact card's email change is sent as ChangeEmail through the shared action
            // callback.
            ContactInformationCard(
                contactInfoState = contactInfoState,
                onChangeMail = { onProfileAction(ChangeEmail) },
            )
            VerticalSpacer(height = SpaceSize.large)
            // The delete button comes after a large spacer, as the last item in the column, so
            // users reach it only after scrolling past every card.
            DeleteProfileButton(onProfileAction)
        }
    }
}

/**
 * A tap anywhere on the full-width row calls onProfileAction with DeleteProfile at once. This
 * composable asks for no confirmation, so any confirmation step belongs to the handler.
 */
@Composable
private fun DeleteProfileButton(
    onProfileAction: (ProfileAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SpaceSize.medium)
            .clickable {
                onProfileAction(ProfileAction.DeleteProfile)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The icon's content description is null because the text in the same row already labels
        // the action, and the error tint matches that text.
        Icon(
            SparkIcons.trashCloseOutline,
            contentDescription = null,
            modifier = Modifier.padding(0.dp),
            tint = SparkTheme.colors.error
        )
        HorizontalSpacer(SpaceSize.medium)
        Text(
            text = stringResource(id = R.string.job_candidate_profile_deletion_text),
            color = SparkTheme.colors.error,
            style = SparkTheme.typography.callout,
        )
    }
}
