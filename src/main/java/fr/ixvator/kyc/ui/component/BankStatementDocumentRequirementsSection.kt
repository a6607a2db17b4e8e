/*
 * Builds the bank statement requirements drawer by passing DocumentRequirementsSection a slot
 * lambda that lists two requirements. Each requirement is one row with an icon and a label. 8 dp
 * spacers sit before, between and after the rows. expanded and onClick are passed through
 * unchanged.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Error
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.Verified
import fr.ixvator.kyc.R

/**
 * The function is expression-bodied, so its result is whatever DocumentRequirementsSection emits.
 * This function supplies only the requirement content. Whether the drawer is open, and reacting to
 * clicks, stay with the caller.
 */
@Composable
fun BankStatementDocumentRequirementsSection(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) = DocumentRequirementsSection(
    expanded = expanded,
    onClick = onClick,
    modifier = modifier,
    drawerRequirementIcon = {
        Spacer(Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The content description uses the same string resource as the Text beside it.
            // Changing a requirement's wording therefore means updating both references in the
            // row.
            Icon(
                painter = SparkIcons.Verified,
                contentDescription = stringResource(R.string.kyc_form_bank_statement_keys_requirement_zero_more_than_six_months),
                size = IconSize.Small,
                tint = SparkTheme.colors.error
            )

            // This fixed 8 dp gap separates the icon from its label. The Row's CenterVertically
            // alignment keeps both on one visual line even if their heights differ.
            Spacer(Modifier.width(8.dp))

            // The label uses the subhead style in onBackground colour, while the icon uses the
            // error tint.
            Text(
                text = stringResource(R.string.kyc_form_bank_statement_keys_requirement_zero_more_than_six_months),
                style = SparkTheme.typography.subhead,
                color = SparkTheme.colors.onBackground
            )
        }

        Spacer(Modifier.height(8.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This second row mirrors the first but draws the Error icon instead of Verified. Both
            // icons use the same error tint.
            Icon(
                painter = SparkIcons.Error,
                contentDescription = stringResource(R.string.kyc_form_bank_statement_keys_requirement_zero_clarity),
                size = IconSize.Small,
                tint = SparkTheme.colors.error
            )

            // The spacing and label styling match the first row, so both requirements line up in
            // the same column.
            Spacer(Modifier.width(8.dp))

            Text(
                text = stringResource(R.string.kyc_form_bank_statement_keys_requirement_zero_clarity),
                style = SparkTheme.typography.subhead,
                color = SparkTheme.colors.onBackground
            )
        }

        Spacer(Modifier.height(8.dp))
    }
)
