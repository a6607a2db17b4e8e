/*
 * Renders the profile section of a job application screen. It shows a headline, then either a
 * zero-state prompt or a one-line summary of the experience and qualification counts, then a
 * full-width button that hands control back through onShowProfile. CandidateInfo chooses which
 * branch to show, and CandidateProfileSummary formats both counts into one localized sentence.
 */
package fr.ixvator.features.jobapplication.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.penOutline
import fr.ixvator.common.android.extensions.getQuantityStringWithZero
import fr.ixvator.features.jobapplication.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun CandidateInfo(
    experienceCount: Int,
    qualificationCount: Int,
    onShowProfile: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.job_application_profile_section_title),
            style = SparkTheme.typography.headline1
        )

        // The prompt replaces the summary only when both counts are zero; if just one is zero, the
        // summary still appears and that count's zero wording comes from
        // getQuantityStringWithZero.
        if (experienceCount == 0 && qualificationCount == 0) {
            Text(
                text = stringResource(id = R.string.job_application_profile_zero_recommandation),
                style = SparkTheme.typography.body2
            )
        } else {
            CandidateProfileSummary(
                experienceCount = experienceCount,
                qualificationCount = qualificationCount
            )
        }

        // The callback is passed straight through and the composable keeps no state, so opening
        // the profile is left to the caller.
        ButtonTinted(
            onClick = onShowProfile,
            text = stringResource(id = R.string.job_application_profile_show),
            intent = ButtonIntent.Neutral,
            icon = SparkIcons.penOutline,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun CandidateProfileSummary(
    experienceCount: Int,
    qualificationCount: Int,
    modifier: Modifier = Modifier
) {
    // Resources are read directly from the context so that each count can pick its own
    // quantity-based phrase.
    val resources = LocalContext.current.resources
    // Each count is first resolved to a phrase, and both phrases then fill the summary template,
    // experience first and qualification second; counts 2 and 0 give the plural form for 2 plus
    // the zero-qualification string.
    Text(
        text = stringResource(
            id = R.string.job_application_profile_summary_v2,
            resources.getQuantityStringWithZero(
                experienceCount,
                R.plurals.job_application_profile_recommandation,
                R.string.job_application_profile_zero_recommandation
            ),
            resources.getQuantityStringWithZero(
                qualificationCount,
                R.plurals.job_application_profile_qualification,
                R.string.job_application_profile_zero_qualification
            )
        ),
        modifier = modifier,
        style = SparkTheme.typography.body2
    )
}
