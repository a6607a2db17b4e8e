/*
 * Builds a candidate profile details screen with Jetpack Compose from view model states passed in
 * by the caller. DetailsScreen draws only when the profile state is Loaded, and then stacks four
 * parts: the completion section, a card of four editable profile fields, and two caller-supplied
 * slots for experiences and qualifications. The composables hold no state of their own. Data comes
 * down as QuadeRaSpaceViewModel states, and taps go back up through callbacks: edit taps as
 * QuadeRaSpaceActivity.ProfileAction values, and completion steps through onNextAction.
 * VisibilitySection, ExperiencesSection and QualificationsSection are standalone entry points that
 * follow the same pattern of state in and callbacks out.
 */
package fr.ixvator.quadera.space.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.FilledIconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.SwitchIcons
import com.fenlelia.spark.components.toggles.Switch
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.extensions.date.format
import fr.ixvator.common.android.extensions.getNonEmptyOrDefault
import fr.ixvator.quadera.space.QuadeRaSpaceActivity
import fr.ixvator.quadera.space.QuadeRaSpaceViewModel
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R
import java.util.Date

/**
 * Any profile state other than Loaded falls to the else branch and emits nothing, so while the
 * profile is not loaded this screen composes empty, without a placeholder or spinner.
 */
@Composable
fun DetailsScreen(
    profileState: QuadeRaSpaceViewModel.ProfileState,
    profileCompletionState: QuadeRaSpaceViewModel.ProfileCompletionState,
    onProfileAction: (QuadeRaSpaceActivity.ProfileAction) -> Unit,
    onNextAction: (ProfileCompletionCard.CompletionStep) -> Unit,
    qualificationsSubSection: @Composable () -> Unit,
    experiencesSubSection: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    when (profileState) {
        is QuadeRaSpaceViewModel.ProfileState.Loaded -> LoadedDetailsScreen(
            profileState = profileState,
            profileCompletionState = profileCompletionState,
            onProfileAction = onProfileAction,
            onNextAction = onNextAction,
            qualificationsSubSection = qualificationsSubSection,
            experiencesSubSection = experiencesSubSection,
            modifier = modifier
        )

        else -> Unit
    }
}

@Composable
fun LoadedDetailsScreen(
    profileState: QuadeRaSpaceViewModel.ProfileState.Loaded,
    profileCompletionState: QuadeRaSpaceViewModel.ProfileCompletionState,
    onProfileAction: (QuadeRaSpaceActivity.ProfileAction) -> Unit,
    onNextAction: (ProfileCompletionCard.CompletionStep) -> Unit,
    qualificationsSubSection: @Composable () -> Unit,
    experiencesSubSection: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes only on this outer Column. Each child starts from a fresh
    // Modifier.fillMaxWidth(), so padding or size set by the caller is not applied a second time
    // to the children.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the completion state is Hidden, this call draws nothing, but the large spacer below
        // it is still added, so a gap stays at the top of the screen.
        CompletionSection(profileCompletionState, onNextAction, modifier = Modifier.fillMaxWidth())
        VerticalSpacer(height = SpaceSize.large)
        ProfileDetailsCard(
            jobNameValue = profileState.jobTitle,
            locationValue = profileState.location,
            sectorValue = profileState.sectors,
            functionsValue = profileState.functions,
            onProfileAction = onProfileAction,
            isEditEnabled = profileState.isModificationEnabled,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(height = SpaceSize.large)
        // The experiences slot is drawn before the qualifications slot, even though the parameters
        // list qualifications first.
        experiencesSubSection()
        VerticalSpacer(height = SpaceSize.large)
        qualificationsSubSection()
    }
}

/**
 * Job title and location are non-null and shown as given. Sector and functions are nullable, and
 * each goes through getNonEmptyOrDefault with its own placeholder string resource as the
 * defaultValue. A single isEditEnabled flag controls the edit buttons of all four rows together.
 */
@Composable
fun ProfileDetailsCard(
    jobNameValue: String,
    locationValue: String,
    sectorValue: String?,
    functionsValue: String?,
    onProfileAction: (QuadeRaSpaceActivity.ProfileAction) -> Unit,
    isEditEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    OutlinedCard(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = SparkTheme.colors.surface
        )
    ) {
        Column(
            modifier = Modifier
                .padding(SpaceSize.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.job_candidate_profile_space_details_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(height = SpaceSize.large)
            // Each row's edit lambda sends a different ProfileAction (EditJobTitle, EditLocation,
            // EditSector, EditFunctions), which is how the caller tells which field to edit.
            ProfileDetailsEditableSubSection(
                sectionNameId = R.string.job_candidate_profile_space_details_work_header,
                value = jobNameValue,
                isEditEnabled = isEditEnabled,
                onClickEdit = { onProfileAction(QuadeRaSpaceActivity.ProfileAction.EditJobTitle) }
            )
            // Dividers sit only between rows, so four rows get three dividers and there is none
            // after the last row.
            DetailsDivider()
            ProfileDetailsEditableSubSection(
                sectionNameId = R.string.job_candidate_profile_space_details_location_header,
                value = locationValue,
                isEditEnabled = isEditEnabled,
                onClickEdit = { onProfileAction(QuadeRaSpaceActivity.ProfileAction.EditLocation) }
            )
            DetailsDivider()
            ProfileDetailsEditableSubSection(
                sectionNameId = R.string.job_candidate_profile_space_details_sector_header,
                value = sectorValue.getNonEmptyOrDefault(
                    defaultValue = stringResource(id = R.string.job_candidate_profile_space_details_sector_empty)
                ),
                isEditEnabled = isEditEnabled,
                onClickEdit = { onProfileAction(QuadeRaSpaceActivity.ProfileAction.EditSector) }
            )
            DetailsDivider()
            ProfileDetailsEditableSubSection(
                sectionNameId = R.string.job_candidate_profile_space_details_functions_header,
                value = functionsValue.getNonEmptyOrDefault(
                    defaultValue = stringResource(id = R.string.job_candidate_profile_space_details_functions_empty)
                ),
                isEditEnabled = isEditEnabled,
                onClickEdit = { onProfileAction(QuadeRaSpaceActivity.ProfileAction.EditFunctions) }
            )
        }
    }
}

/**
 * The ColumnScope receiver means this divider can only be called inside a Column. The large
 * vertical padding puts equal space above and below the line, separating neighbouring rows.
 */
@Composable
private fun ColumnScope.DetailsDivider() =
    Divider(
        modifier = Modifier
            .padding(vertical = SpaceSize.large)
    )

/**
 * Lays out one field row: a header, then the value with an optional leading icon, and an edit
 * button at the end. The value is cut to maxLines (default 2) with an ellipsis, so a long value
 * cannot push the rows below it down without limit.
 */
@Composable
fun ProfileDetailsEditableSubSection(
    @StringRes sectionNameId: Int,
    value: String,
    isEditEnabled: Boolean,
    onClickEdit: () -> Unit,
    icon: SparkIcon? = null,
    maxLines: Int = 2
) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all the width left after the edit button, which keeps
        // the button at the right edge whatever the text length.
        Column(
            Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(id = sectionNameId),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight
            )
            VerticalSpacer(height = SpaceSize.medium)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon has a null contentDescription, so it is treated as decorative and is
                // not announced by accessibility services.
                icon?.let {
                    Icon(
                        icon = icon,
                        contentDescription = null,
                        tint = SparkTheme.colors.basic
                    )
                }
                // weight(1f) here lets the value wrap inside the space left after the icon, rather
                // than measuring at full width and overflowing the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = value,
                    color = SparkTheme.colors.onSurface,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis,
                    style = SparkTheme.typography.caption
                )
            }
        }
        // When editing is disabled, the button is left out entirely rather than shown disabled, so
        // the text column takes the full row width.
        if (isEditEnabled) {
            FilledIconButton(
                onClick = onClickEdit,
                enabled = true,
                shape = SparkTheme.shapes.medium,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = SparkTheme.colors.neutralContainer
                ),
                content = { EditIcon() },
            )
        }
    }
}

/**
 * A stateless visibility toggle: the label text and its colour switch on isVisible, and the body
 * text embeds the formatted lastUpdate date. The Switch only reports the requested value, so the
 * caller must feed a new isVisible back in for the switch to change position.
 */
@Composable
fun VisibilitySection(
    isVisible: Boolean,
    onVisibilityChanged: (Boolean) -> Unit,
    lastUpdate: Date,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (isVisible) {
                    stringResource(R.string.job_candidate_profile_space_visible)
                } else {
                    stringResource(R.string.job_candidate_profile_space_invisible)
                },
                color = if (isVisible) SparkTheme.colors.onSurface else SparkTheme.colors.neutral,
                style = SparkTheme.typography.body1
            )
            // The result of lastUpdate.format() is passed as the format argument of the
            // visibility_body string resource.
            Text(
                text = stringResource(
                    R.string.job_candidate_profile_space_visibility_body,
                    lastUpdate.format()
                ),
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.caption
            )
        }
        // onCheckedChange forwards the requested new checked value, the opposite of the current
        // isVisible, unchanged.
        Switch(
            checked = isVisible,
            onCheckedChange = { onVisibilityChanged(it) },
            intent = ToggleIntent.Support,
            icons = SwitchIcons()
        )
    }
}

/**
 * Picks what to draw from the completion state. Hidden returns early and draws nothing. Visible
 * shows the completion display with its completion data and forwards next-step taps. Loading shows
 * an indeterminate progress bar. Any other state reaches else and draws nothing.
 */
@Composable
fun CompletionSection(
    completionState: QuadeRaSpaceViewModel.ProfileCompletionState,
    onNextAction: (ProfileCompletionCard.CompletionStep) -> Unit,
    modifier: Modifier = Modifier
) {
    when (completionState) {
        is QuadeRaSpaceViewModel.ProfileCompletionState.Hidden -> return
        is QuadeRaSpaceViewModel.ProfileCompletionState.Visible -> ProfileCompletionDisplay(
            completion = completionState.completion,
            onNextAction = onNextAction,
            modifier = modifier
        )

        // Loading is matched by equality rather than with is, so it is compared as a single value
        // and not as a subtype like Hidden and Visible.
        QuadeRaSpaceViewModel.ProfileCompletionState.Loading -> LinearProgressIndicatorIndeterminate(
            modifier = modifier
        )

        else -> Unit
    }
}

/**
 * Draws the experiences card only for a Loaded profile and draws nothing in any other state. A
 * modify tap passes the experience's Int uid to onModifyExperienceClicked.
 */
@Composable
fun ExperiencesSection(
    profileState: QuadeRaSpaceViewModel.ProfileState,
    onAddExperienceClicked: () -> Unit,
    onModifyExperienceClicked: (experienceUid: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    when (profileState) {
        is QuadeRaSpaceViewModel.ProfileState.Loaded -> ExperiencesCard(
            profileState = profileState,
            onAddExperienceClicked = onAddExperienceClicked,
            onModifyExperienceClicked = onModifyExperienceClicked,
            modifier = modifier
        )

        else -> Unit
    }
}

/**
 * Mirrors ExperiencesSection: the qualifications card appears only for a Loaded profile, and a
 * modify tap passes the qualification's Int uid to onModifyQualification.
 */
@Composable
fun QualificationsSection(
    profileState: QuadeRaSpaceViewModel.ProfileState,
    onAddQualificationClicked: () -> Unit,
    onModifyQualification: (uid: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    when (profileState) {
        is QuadeRaSpaceViewModel.ProfileState.Loaded -> QualificationsCard(
            profileState = profileState,
            onAddQualificationClicked = onAddQualificationClicked,
            onModifyQualification = onModifyQualification,
            modifier = modifier
        )

        else -> Unit
    }
}
