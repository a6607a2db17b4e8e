/*
 * Builds a profile card that lists the loaded qualifications, or an empty-state message when there
 * are none, together with an add button wired to onAddQualificationClicked. Each qualification
 * becomes a details row showing its label from toLabel and its year, with dividers between rows.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.job.Qualification
import fr.ixvator.quadera.space.QuadeRaSpaceViewModel
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.quadera.R

@Composable
fun QualificationsCard(
    profileState: QuadeRaSpaceViewModel.ProfileState.Loaded,
    onAddQualificationClicked: () -> Unit,
    onModifyQualification: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val qualifications = profileState.qualifications
    val size = qualifications.size
    CommonCard(
        title = stringResource(id = R.string.job_candidate_profile_profile_qualifications_title),
        content = {
            if (size == 0) {
                // Only shown for an empty list; the add button is still passed to CommonCard in
                // this case.
                EmptyListText(stringResource(id = R.string.job_candidate_profile_profile_qualifications_empty))
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    qualifications.forEachIndexed { index, qualification ->
                        val title = remember(qualification) {
                            // Keyed on the qualification, so its label is rebuilt only when that
                            // entry changes, not on every recomposition.
                            derivedStateOf { qualification.toLabel() }
                        }
                        // The row gets its list position along with the Int-taking
                        // onModifyQualification callback.
                        CommonDetailsItem(
                            toStringOrEmpty(title.value),
                            qualification.year.toString(),
                            onModifyQualification,
                            index,
                        )

                        // Dividers go only between rows: with three items, they follow indices 0
                        // and 1 but not 2.
                        if (index + 1 < size) {
                            SectionDivider()
                        }
                    }
                }
            }
        },
        onAddItemClick = onAddQualificationClicked,
        addButtonText = stringResource(id = R.string.job_candidate_profile_profile_qualifications_add_button),
        modifier = modifier,
    )
}

/**
 * With an organization, name and organization are filled into the dash format resource; when
 * organization is null, the label is just the name.
 */
fun Qualification.toLabel(): TextResource {
    return organization
        ?.let {
            TextResource.fromStringId(
                R.string.job_candidate_profile_profile_dash_format,
                name,
                it
            )
        }
        ?: TextResource.fromString(
            name
        )
}
