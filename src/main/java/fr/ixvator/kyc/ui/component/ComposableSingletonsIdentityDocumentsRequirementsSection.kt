/*
 * Builds the identity-document requirements panel as one reusable composable: a padded full-width
 * column lists four requirement lines, each a green check icon beside body text. A caption warning
 * about editing follows, then a sample of valid documents. Spacing is fixed at 8dp between
 * requirement rows and 24dp before the warning and before the sample.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ValidFill

import fr.ixvator.kyc.R

object ComposableSingletonsIdentityDocumentsRequirementsSectionKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Items are string resource ids; the index from forEachIndexed only drives the spacer
            // decision below.
            listOf(
                R.string.kyc_form_requirements_identity_document_requirement_1,
                R.string.kyc_form_requirements_identity_document_requirement_2,
                R.string.kyc_form_requirements_identity_document_requirement_3,
                R.string.kyc_form_requirements_identity_document_requirement_4
            ).forEachIndexed { index: Int, requirement: Int ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The check is decorative, so a null description lets screen readers announce
                    // only the requirement text.
                    Icon(
                        SparkIcons.ValidFill,
                        contentDescription = null,
                        tint = SparkTheme.colors.success,
                        size = IconSize.Small
                    )
                    Text(
                        text = stringResource(requirement),
                        color = SparkTheme.colors.onNeutralContainer,
                        style = SparkTheme.typography.body2
                    )
                }
                // No spacer after the last requirement
                if (index < 3) {
                    // Bound 3 matches the four-item list: indices 0, 1 and 2 get a gap, so three
                    // 8dp gaps separate four rows; changing the list size means changing this
                    // number too.
                    VerticalSpacer(8.dp)
                }
            }
            // The wider gap marks the break between the checklist and the warning caption.
            VerticalSpacer(24.dp)
            Text(
                text = stringResource(R.string.kyc_form_requirements_identity_document_edit_warning),
                color = SparkTheme.colors.onNeutralContainer,
                style = SparkTheme.typography.caption
            )
            VerticalSpacer(24.dp)
            // Fills the column width, which sits inside the column's 16dp padding.
            ValidIdentityDocumentsSample(modifier = Modifier.fillMaxWidth())
        }
    }
}
