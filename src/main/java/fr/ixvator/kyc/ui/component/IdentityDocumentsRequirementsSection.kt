/*
 * Fills the shared requirements section with identity-document texts. It passes expanded and
 * onClick straight through, so this composable holds no state and the caller owns the toggling.
 * The header is a SectionTitle built from string resources: a title, a description, a requirements
 * heading and a list of requirement lines.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.kyc.R
import kotlinx.collections.immutable.persistentListOf

@Composable
fun IdentityDocumentsRequirementsSection(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    DocumentRequirementsSection(
        modifier = modifier,
        expanded = expanded,
        onClick = onClick,
        header = {
            SectionTitle(
                title = stringResource(id = R.string.kyc_identity_document_requirements_section_title),
                description = stringResource(id = R.string.kyc_identity_document_requirements_section_description),
                requirements = persistentListOf(
                    stringResource(R.string.kyc_identity_document_requirements_section_requirements_sufficient_photo_quality),
                    stringResource(R.string.kyc_identity_document_requirements_section_requirements_full_document),
                    stringResource(R.string.kyc_identity_document_requirements_section_requirements_readable),
                ),
                requirementsTitle = stringResource(id = R.string.kyc_identity_document_requirements_section_title_requirements),
            )
        }
    )
}
