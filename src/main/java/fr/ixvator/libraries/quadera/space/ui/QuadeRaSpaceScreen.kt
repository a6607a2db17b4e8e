/*
 * Renders the candidate's personal space, choosing between a loading screen, an error display, a
 * create-profile prompt or the full profile page from the current ProfileState. All data and
 * callbacks come from the caller, so these composables hold no profile data themselves. The only
 * local state is the delete-confirmation flag in FullSpaceScreen. User actions go back to the
 * caller either through onProfileAction with a ProfileAction value, such as CreateProfile,
 * ChangeEmail or ConfirmDeleteProfile, or through the dedicated resume, visibility and completion
 * callbacks.
 */
package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.trashCloseOutline
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.quadera.R
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.CompletionStep
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ContactInfoState
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.HeaderState
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.HeaderState.ProfileDeleted
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileAction
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileAction.ChangeEmail
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileAction.ConfirmDeleteProfile
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileAction.CreateProfile
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileCompletionState
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileState
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileState.Error
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileState.Loaded
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileState.Loading
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileState.NotCreated
import fr.ixvator.libraries.jobresume.ResumeInformationCard
import fr.ixvator.libraries.jobresume.ResumeState

/**
 * Entry point that picks one layout per ProfileState and forwards the callbacks unchanged, apart
 * from wrapping the create-profile click into onProfileAction(CreateProfile). The two sub-section
 * slots are only used when the profile is Loaded.
 */
@Suppress("LongMethod")
@Composable
fun QuadeRaSpaceScreen(
    profileState: ProfileState,
    contactInfoState: ContactInfoState,
    headerState: HeaderState?,
    resumeState: ResumeState,
    profileCompletionState: ProfileCompletionState,
    onShowResume: (String) -> Unit,
    onDeleteResume: () -> Unit,
    onAddResume: () -> Unit,
    onProfileAction: (ProfileAction) -> Unit,
    onClickLegalsLink: () -> Unit,
    onHideProgression: () -> Unit,
    onProfileVisibilityChanged: (Boolean) -> Unit,
    isProfileVisible: Boolean,
    onNextAction: (CompletionStep) -> Unit,
    qualificationsSubSection: @Composable () -> Unit,
    experiencesSubSection: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading, Error and NotCreated are matched by equality, while Loaded is matched with a type
    // check because it carries data such as lastUpdateDate.
    when (profileState) {
        Loading -> {
            // Unlike the other branches, the loading screen is not given the caller's modifier.
            LoadingScreen()
        }

        Error -> {
            ErrorDisplay(modifier = modifier)
        }

        NotCreated -> {
            // The create-profile prompt receives no contact, completion or visibility state,
            // because none of it applies until a profile exists.
            NoProfile(
                headerState = headerState,
                resumeState = resumeState,
                onShowResume = onShowResume,
                onDeleteResume = onDeleteResume,
                onAddResume = onAddResume,
                onIncentiveAction = {
                    onProfileAction(CreateProfile)
                },
                onClickLegalsLink = onClickLegalsLink,
                modifier = modifier
            )
        }

        is Loaded -> {
            // The whole Loaded state is passed on so FullSpaceScreen can read lastUpdateDate after
            // its own type check.
            FullSpaceScreen(
                profileState = profileState,
                headerState = headerState,
                contactInfoState = contactInfoState,
                resumeState = resumeState,
                onShowResume = onShowResume,
                onDeleteResume = onDeleteResume,
                onAddResume = onAddResume,
                onProfileAction = onProfileAction,
                onClickLegalsLink = onClickLegalsLink,
                profileCompletionState = profileCompletionState,
                isProfileVisible = isProfileVisible,
                onProfileVisibilityChanged = onProfileVisibilityChanged,
                onNextAction = onNextAction,
                onHideProgression = onHideProgression,
                modifier = modifier,
                qualificationsSubSection = qualificationsSubSection,
                experiencesSubSection = experiencesSubSection
            )
        }
    }
}

/**
 * Shows the create-profile incentive followed by the resume card, so a resume can be managed
 * before a profile exists.
 */
@Suppress("LongParameterList")
@Composable
fun NoProfile(
    headerState: HeaderState?,
    resumeState: ResumeState,
    onShowResume: (String) -> Unit,
    onDeleteResume: () -> Unit,
    onAddResume: () -> Unit,
    onIncentiveAction: () -> Unit,
    onClickLegalsLink: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Scrolling is added to the caller's modifier, so it applies to the whole column.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        // The deletion notice appears only when headerState is ProfileDeleted. A null or any other
        // header state shows nothing.
        if (headerState is ProfileDeleted) {
            SuccessfulDeletionNotice()
        }

        IncentiveDisplay(
            incentiveClick = onIncentiveAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large)
        )

        ResumeInformationCard(
            resumeState = resumeState,
            onAddResume = onAddResume,
            onDeleteResume = onDeleteResume,
            onShowResume = onShowResume,
            onClickLegalsLink = onClickLegalsLink,
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large)
        )
    }
}

/**
 * Lays out the full profile page in this order: deletion notice, optional confirmation dialog,
 * visibility section, details, resume card, contact card, and finally the delete button.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun FullSpaceScreen(
    profileState: ProfileState,
    headerState: HeaderState?,
    contactInfoState: ContactInfoState,
    resumeState: ResumeState,
    onShowResume: (String) -> Unit,
    onDeleteResume: () -> Unit,
    onAddResume: () -> Unit,
    onProfileAction: (ProfileAction) -> Unit,
    onClickLegalsLink: () -> Unit,
    profileCompletionState: ProfileCompletionState,
    isProfileVisible: Boolean,
    onProfileVisibilityChanged: (Boolean) -> Unit,
    onNextAction: (CompletionStep) -> Unit,
    onHideProgression: () -> Unit,
    qualificationsSubSection: @Composable () -> Unit,
    experiencesSubSection: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses plain remember rather than rememberSaveable, so an open dialog closes if the screen is
    // recreated or this composable leaves composition.
    var showDeleteProfileQuestion by remember { mutableStateOf(false) }

    // Padding comes before verticalScroll, so the top and bottom padding stay outside the
    // scrolling viewport instead of scrolling with the content.
    Column(
        modifier = modifier
            .padding(
                top = SpaceSize.xlarge,
                bottom = SpaceSize.large
            )
            .verticalScroll(rememberScrollState())
    ) {
        if (headerState is ProfileDeleted) {
            SuccessfulDeletionNotice()
        }

        if (showDeleteProfileQuestion) {
            // Both confirm and dismiss reset the flag, so the dialog closes either way. Only
            // confirm sends ConfirmDeleteProfile.
            DeletionWarningDialog(
                onConfirm = {
                    onProfileAction(ConfirmDeleteProfile)
                    showDeleteProfileQuestion = false
                },
                onDismiss = {
                    showDeleteProfileQuestion = false
                }
            )
        }

        // The parameter is typed as ProfileState, so this check is needed for the smart cast that
        // exposes lastUpdateDate. Any other state skips the visibility section.
        if (profileState is Loaded) {
            Column(
                modifier = Modifier.padding(
                    start = SpaceSize.large,
                    end = SpaceSize.medium
                )
            ) {
                VisibilitySection(
                    isVisible = isProfileVisible,
                    onVisibilityUpdate = onProfileVisibilityChanged,
                    lastUpdateDate = profileState.lastUpdateDate
                )
            }
        }

        VerticalSpacer(height = SpaceSize.large)

        Column(
            modifier = Modifier
                .padding(horizontal = SpaceSize.large)
        ) {
            // Completion progress and the injected qualifications and experiences slots are
            // rendered inside DetailsScreen.
            DetailsScreen(
                profileState = profileState,
                profileCompletionState = profileCompletionState,
                onProfileAction = onProfileAction,
                onNextAction = onNextAction,
                onHideProgression = onHideProgression,
                qualificationsSubSection = qualificationsSubSection,
                experiencesSubSection = experiencesSubSection
            )

            VerticalSpacer(height = SpaceSize.large)

            // Here the card gets no modifier of its own and relies on the surrounding column's
            // horizontal padding.
            ResumeInformationCard(
                resumeState = resumeState,
                onAddResume = onAddResume,
                onDeleteResume = onDeleteResume,
                onShowResume = onShowResume,
                onClickLegalsLink = onClickLegalsLink
            )

            VerticalSpacer(height = SpaceSize.large)
            // Editing contact details is reported as the ChangeEmail action rather than through a
            // separate callback.
            ContactInformationCard(
                contactInfoState = contactInfoState,
                onEditClick = {
                    onProfileAction(ChangeEmail)
                }
            )

            VerticalSpacer(height = SpaceSize.large)

            // The button only opens the confirmation dialog. Deletion is requested from the
            // dialog's confirm handler.
            DeleteProfileButton(
                onClick = {
                    showDeleteProfileQuestion = true
                }
            )
        }
    }
}

/**
 * Centred row with a trash icon and a label, both tinted with the theme's error colour. The whole
 * row acts as one click target.
 */
@Suppress("LongMethod")
@Composable
fun DeleteProfileButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SpaceSize.medium)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // contentDescription is null because the text label next to the icon already describes the
        // action.
        Icon(
            sparkIcon = SparkIcons.trashCloseOutline,
            contentDescription = null,
            modifier = Modifier.padding(0.dp),
            tint = SparkTheme.colors.error
        )

        HorizontalSpacer(width = SpaceSize.medium)
        Text(
            text = stringResource(id = R.string.job_candidate_profile_deletion_text),
            color = SparkTheme.colors.error,
            style = SparkTheme.typography.callout
        )
    }
}
