/*
 * Renders the qualifications card of a candidate profile. profileQualifications shows it only once
 * the profile has loaded. qualificationsSection builds it with addItemCard, handing the list and
 * the edit callback to BundleContentLambda and the add callback to the card's add action.
 */
package tS

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import app.profile5.LoadedState
import app.profile5.ProfileOperation
import app.ui.screens4.ComposeContentLambda
import fr.ixvator.core.job.Qualification
import itemcard.addItemCard
import negotiation.bundle.ui.BundleContentLambda
import kotlinx.collections.immutable.ImmutableList
import util.checks.asCollection

/**
 * A ComposeContentLambda whose body shows the section title text, styled through the title
 * modifier the lambda receives.
 */
internal val qualificationsStyle = ComposeContentLambda {
    Title(
        text = stringResource(R.string.candidate_profile_section_qualifications),
        modifier = it.title
    )
}

@Composable
internal fun qualificationsSection(
    qualifications: ImmutableList<Qualification>,
    onAddQualificationClicked: () -> Unit,
    onModifyQualification: (Qualification) -> Unit,
    modifier: Modifier,
) = addItemCard(
    title = stringResource(R.string.candidate_profile_section_qualifications),
    content = BundleContentLambda(
        qualifications,
        onModifyQualification
    ),
    onClickAdd = onAddQualificationClicked,
    contentDescription = stringResource(R.string.candidate_profile_qualification_add),
    modifier = modifier,
)

@Composable
public fun profileQualifications(
    profileState: ProfileOperation,
    onAddQualificationClicked: () -> Unit,
    onModifyQualification: (Qualification) -> Unit,
    modifier: Modifier,
) {
    // Any state other than LoadedState draws nothing; the smart cast is what makes qualifications
    // readable here.
    if (profileState is LoadedState) {
        qualificationsSection(
            qualifications = profileState.qualifications.asCollection(),
            onAddQualificationClicked = onAddQualificationClicked,
            onModifyQualification = onModifyQualification,
            modifier = modifier
        )
    }
}
