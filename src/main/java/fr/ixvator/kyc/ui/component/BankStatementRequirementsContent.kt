/*
 * Renders a fixed checklist of bank statement requirements, each row pairing an icon with its
 * text, then a centred sample image of the document. The rows come from an ordered map, so a new
 * requirement needs only a new string resource and map entry. The spacing between rows adapts to
 * the map's size.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteFill
import com.fenlelia.spark.icons.validFill
import fr.ixvator.kyc.R

@Composable
internal fun BankStatementRequirementsContent() {
    // Requirement text to whether it is accepted (true) or refused (false)
    val requirements = mapOf(
        R.string.kyc_form_bank_statement_requirements_document_requirement_1 to true,
        R.string.kyc_form_bank_statement_requirements_document_requirement_2 to true,
        R.string.kyc_form_bank_statement_requirements_document_requirement_3 to true,
        R.string.kyc_form_bank_statement_requirements_document_requirement_4 to false
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Destructures each Map.Entry into its string resource id and accepted flag, and keeps the
        // index for the spacing check below.
        requirements.entries.forEachIndexed { index, (requirement, accepted) ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Accepted rows get validFill in the success colour. Refused rows get deleteFill
                // in the error colour.
                val (icon, tint) = if (accepted) {
                    SparkIcons.validFill to SparkTheme.colors.success
                } else {
                    SparkIcons.deleteFill to SparkTheme.colors.error
                }
                Icon(
                    sparkIcon = icon,
                    contentDescription = null,
                    tint = tint,
                    size = IconSize.Small
                )

                Text(
                    text = stringResource(requirement),
                    color = SparkTheme.colors.onNeutralContainer,
                    style = SparkTheme.typography.body2
                )
            }

            // Adds spacing only between rows. With four entries, indices 0 to 2 get a spacer and
            // the last row gets none, so no trailing gap doubles the 24.dp below.
            if (index < requirements.size - 1) {
                VerticalSpacer(8.dp)
            }
        }

        VerticalSpacer(24.dp)

        // The same string serves as the sample's label and the illustration's content description.
        // The 195.dp image sits inside a 256.dp frame centred in the column.
        KycDocumentSample(
            text = stringResource(R.string.kyc_form_requirements_document_bank_statement),
            modifier = Modifier
                .width(256.dp)
                .align(Alignment.CenterHorizontally),
            content = {
                KycDocumentIllustration(
                    drawable = R.drawable.kyc_illustration_document_bank_statement,
                    contentDescription = stringResource(R.string.kyc_form_requirements_document_bank_statement),
                    modifier = Modifier.width(195.dp)
                )
            }
        )
    }
}
