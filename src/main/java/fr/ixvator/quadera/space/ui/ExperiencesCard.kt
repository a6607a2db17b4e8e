/*
 * Builds the experiences section of a loaded profile. Each Experience becomes a pair of text
 * resources, a title and company line plus a year label, and is shown as an editable row inside a
 * shared card, with dividers between rows. When the list is empty, a placeholder text takes the
 * place of the rows. The card's add button callback and each row's modify callback are passed
 * straight through from the caller, and the row's index tells the caller which experience to
 * modify.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.utils.DateUtils
import fr.ixvator.core.job.Experience
import fr.ixvator.quadera.space.QuadeRaSpaceViewModel
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.quadera.R

internal const val YEAR_DATE_FORMAT = "yyyy"

/**
 * Both labels use the same dash format string. For example, a start year of 2019 and an end year
 * of 2022 are formatted together as the range, while a null endedAt gives only the start year as
 * plain text.
 */
internal fun Experience.toLabels(): Pair<TextResource, TextResource> {
    val endDate = endedAt?.let { DateUtils.toString(YEAR_DATE_FORMAT, it) }
    val startDate = DateUtils.toString(YEAR_DATE_FORMAT, startedAt)
    val date = if (endDate == null) {
        TextResource.fromString(startDate)
    } else {
        TextResource.fromStringId(
            R.string.job_candidate_profile_profile_dash_format,
            startDate,
            endDate,
        )
    }
    return TextResource.fromStringId(
        R.string.job_candidate_profile_profile_dash_format,
        title,
        companyName,
    ) to date
}

@Composable
internal fun ExperiencesCard(
    profileState: QuadeRaSpaceViewModel.ProfileState.Loaded,
    onAddExperienceClicked: () -> Unit,
    onModifyExperience: (experienceIndex: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val experiences = profileState.experiences
    val experiencesSize = experiences.size

    CommonCard(
        stringResource(R.string.job_candidate_profile_experience_header),
        {
            if (experiencesSize != 0) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    experiences.forEachIndexed { index, experience ->
                        val labels by remember(experience) {
                            derivedStateOf { experience.toLabels() }
                        }

                        CommonDetailsItem(
                            firstText = labels.first.toStringOrEmpty(),
                            secondText = labels.second.toStringOrEmpty(),
                            onModifyItem = onModifyExperience,
                            index = index
                        )

                        // Draws a divider after every row except the last; with 3 experiences,
                        // indices 0 and 1 get one and index 2 does not.
                        if (index + 1 < experiencesSize) SectionDivider()
                    }
                }
            } else {
                EmptyListText(
                    text = stringResource(R.string.job_candidate_profile_profile_experiences_empty)
                )
            }
        },
        onAddExperienceClicked,
        stringResource(R.string.job_candidate_profile_profile_experiences_add_button),
        modifier,
    )
}
