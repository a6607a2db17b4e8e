/*
 * Builds the profile details screen from view-model state. DetailsScreen renders only for a loaded
 * profile and hands off to LoadedDetailsScreen, which stacks the completion section, the details
 * card and two caller-supplied slots for experiences and qualifications. The details card shows
 * four labelled rows whose edit buttons report a ProfileAction through onProfileAction and change
 * nothing themselves. CompletionSection shows nothing, an indeterminate progress bar or the
 * completion display, depending on the completion state. VisibilitySection pairs a visibility
 * label and last-update text with a switch that reports changes upward.
 */
package fr.ixvator.libraries.quadera.space.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.penOutline
import fr.ixvator.libraries.quadera.R
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.FilledIconButton
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Switch
import com.fenlelia.spark.components.toggles.SwitchIcons
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.extensions.date.format
import fr.ixvator.common.android.extensions.getNonEmptyOrDefault
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel
import java.util.Date

/**
 * Pencil icon for the modify action.
 */
internal val detailsScreenLambda1: @Composable () -> Unit = {
    val size = IconSize.Medium
    val penOutline = SparkIcons.penOutline
    val onNeutralContainer = SparkTheme.colors.onNeutralContainer
    Icon(
        sparkIcon = penOutline,
        contentDescription = stringResource(id = R.string.job_candidate_profile_modify_icon_description),
        tint = onNeutralContainer,
        size = size
    )
}

/**
 * Entry point that gates on the profile state: for any state other than Loaded it emits no UI at
 * all, so loading or error content has to come from the caller.
 */
@Composable
internal fun DetailsScreen(
    profileState: QuadeRaSpaceViewModel.ProfileState,
    profileCompletionState: QuadeRaSpaceViewModel.ProfileCompletionState,
    onProfileAction: (QuadeRaSpaceViewModel.ProfileAction) -> Unit,
    onNextAction: (QuadeRaSpaceViewModel.CompletionStep) -> Unit,
    onHideProgression: () -> Unit,
    qualificationsSubSection: @Composable () -> Unit,
    experiencesSubSection: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    if (profileState is QuadeRaSpaceViewModel.ProfileState.Loaded) {
        // The smart cast from the is-check passes the Loaded state straight through, and
        // onHideProgression is forwarded as the dismiss parameter.
        LoadedDetailsScreen(
            profileState,
            profileCompletionState,
            onProfileAction,
            onNextAction,
            onHideProgression,
            qualificationsSubSection,
            experiencesSubSection,
            modifier
        )
    }
}

@Composable
fun LoadedDetailsScreen(
    profileState: QuadeRaSpaceViewModel.ProfileState.Loaded,
    profileCompletionState: QuadeRaSpaceViewModel.ProfileCompletionState,
    onProfileAction: (QuadeRaSpaceViewModel.ProfileAction) -> Unit,
    onNextAction: (QuadeRaSpaceViewModel.CompletionStep) -> Unit,
    dismiss: () -> Unit,
    qualificationsSubSection: @Composable () -> Unit,
    experiencesSubSection: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // dismiss reaches CompletionSection as its onHideProgression callback, and the full-width
        // modifier makes the progress bar or completion display span the column.
        CompletionSection(
            profileCompletionState,
            onNextAction,
            dismiss,
            Modifier.fillMaxWidth()
        )

        VerticalSpacer(SpaceSize.large)

        // Only the four text fields and the edit flag are read from the loaded state; the caller's
        // modifier applies to the outer column, not to this card.
        ProfileDetailsCard(
            profileState.jobTitle,
            profileState.location,
            profileState.sectors,
            profileState.functions,
            onProfileAction,
            profileState.isModificationEnabled,
            Modifier.fillMaxWidth()
        )

        VerticalSpacer(SpaceSize.large)

        // Experiences come before qualifications, and both slots are drawn in whatever form the
        // caller composes them.
        experiencesSubSection()

        VerticalSpacer(SpaceSize.large)

        qualificationsSubSection()
    }
}

/**
 * Field order is fixed as job title, location, sector, functions, with a divider between each
 * pair; isEditEnabled turns the edit button on or off for all four rows together.
 */
@Composable
fun ProfileDetailsCard(
    jobNameValue: String,
    locationValue: String,
    sectorValue: String?,
    functionsValue: String?,
    onProfileAction: (QuadeRaSpaceViewModel.ProfileAction) -> Unit,
    isEditEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    val colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.surface)
    OutlinedCard(modifier = modifier, colors = colors) {
        Column(modifier = Modifier.padding(SpaceSize.large)) {
            Text(
                text = stringResource(R.string.job_candidate_profile_space_details_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline2
            )

            VerticalSpacer(SpaceSize.large)

            // Each row wraps its action in a lambda, so a click sends a fixed ProfileAction naming
            // the field to edit, for example ChangeJobTitle for this row.
            ProfileDetailsEditableSubSection(
                sectionNameId = R.string.job_candidate_profile_space_details_work_header,
                value = jobNameValue,
                isEditEnabled = isEditEnabled,
                onClickEdit = { onProfileAction(QuadeRaSpaceViewModel.ProfileAction.ChangeJobTitle) }
            )

            DetailsDivider()

            ProfileDetailsEditableSubSection(
                sectionNameId = R.string.job_candidate_profile_space_details_location_header,
                value = locationValue,
                isEditEnabled = isEditEnabled,
                onClickEdit = { onProfileAction(QuadeRaSpaceViewModel.ProfileAction.ChangeLocation) }
            )

            DetailsDivider()

            // Sector and functions are nullable, unlike job title and location, so they pass
            // through getNonEmptyOrDefault with a field-specific empty-state string as the
            // default.
            ProfileDetailsEditableSubSection(
                sectionNameId = R.string.job_candidate_profile_space_details_sector_header,
                value = sectorValue.getNonEmptyOrDefault(stringResource(R.string.job_candidate_profile_space_details_sector_empty)),
                isEditEnabled = isEditEnabled,
                onClickEdit = { onProfileAction(QuadeRaSpaceViewModel.ProfileAction.ChangeSector) }
            )

            DetailsDivider()

            ProfileDetailsEditableSubSection(
                sectionNameId = R.string.job_candidate_profile_space_details_functions_header,
                value = functionsValue.getNonEmptyOrDefault(stringResource(R.string.job_candidate_profile_space_details_functions_empty)),
                isEditEnabled = isEditEnabled,
                onClickEdit = { onProfileAction(QuadeRaSpaceViewModel.ProfileAction.ChangeFunction) }
            )
        }
    }
}

/**
 * The ColumnScope receiver limits this divider to column content, and the large vertical padding
 * puts equal space above and below the line.
 */
@Composable
fun ColumnScope.DetailsDivider() {
    Divider(modifier = Modifier.padding(vertical = SpaceSize.large))
}

/**
 * Lays out one labelled value with an optional leading icon and an optional edit button at the
 * end. The rows in ProfileDetailsCard pass neither icon nor maxLines, so they show no icon and at
 * most two lines.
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
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // weight(1f) gives the label column all the width left after the button, so long values
        // wrap and ellipsize instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(sectionNameId),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight
            )

            VerticalSpacer(SpaceSize.medium)

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                if (icon != null) {
                    Icon(
                        sparkIcon = icon,
                        contentDescription = null,
                        tint = SparkTheme.colors.basic
                    )
                }

                // The value also takes weight(1f) so it fills the space beside the optional icon.
                // Text beyond maxLines ends in an ellipsis: a location needing three lines shows
                // two, the second ending in an ellipsis.
                Text(
                    text = value,
                    modifier = Modifier.weight(1f),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines
                )

            }
        }

        // When editing is off, the button is left out rather than shown disabled, so the row holds
        // only the label column.
        if (isEditEnabled) {

            FilledIconButton(
                onClick = onClickEdit,
                enabled = true,
                shape = SparkTheme.shapes.medium,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = SparkTheme.colors.neutralContainer
                )
            ) {
                Icon(
                    sparkIcon = SparkIcon.Edit,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral
                )
            }
        }
    }
}

/**
 * Shows whether the profile is visible, with its last update date, and a switch to toggle it. The
 * switch's checked state comes only from isVisible, so it moves only once the caller passes the
 * new value back.
 */
@Composable
fun VisibilitySection(
    isVisible: Boolean,
    onVisibilityChanged: (isVisible: Boolean) -> Unit,
    lastUpdate: Date,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(modifier = Modifier.weight(1f)) {
            // Label text and color both follow isVisible: visible uses the surface text color,
            // hidden the neutral color.
            Text(
                text = if (isVisible) stringResource(R.string.job_candidate_profile_space_visible)
                else stringResource(R.string.job_candidate_profile_space_invisible),
                color = if (isVisible) SparkTheme.colors.onSurface else SparkTheme.colors.neutral,
                style = SparkTheme.typography.body1
            )

            // lastUpdate goes through the format extension and fills the argument of the
            // visibility body string.
            Text(
                text = stringResource(
                    R.string.job_candidate_profile_space_visibility_body,
                    lastUpdate.format()
                ),
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.caption
            )
        }

        Switch(
            checked = isVisible,
            onCheckedChange = { onVisibilityChanged(it) },
            intent = ToggleIntent.Support,
            icons = SwitchIcons()
        )
    }
}

@Composable
fun CompletionSection(
    completionState: QuadeRaSpaceViewModel.ProfileCompletionState,
    onNextAction: (QuadeRaSpaceViewModel.CompletionStep) -> Unit,
    onHideProgression: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Hidden returns early and emits nothing, Loading shows an indeterminate bar, and Visible
    // hands its completion value to ProfileCompletionDisplay. The else branch makes any other
    // state render nothing.
    when (completionState) {
        is QuadeRaSpaceViewModel.ProfileCompletionState.Hidden -> return

        QuadeRaSpaceViewModel.ProfileCompletionState.Loading -> {
            LinearProgressIndicatorIndeterminate(modifier)
        }

        is QuadeRaSpaceViewModel.ProfileCompletionState.Visible -> {
            ProfileCompletionDisplay(
                completion = completionState.completion,
                onNextAction = onNextAction,
                onHideProgression = onHideProgression,
                modifier = modifier
            )
        }

        else -> Unit
    }
}
