/*
 * Renders the guarantee section of a tenant profile: a title, a text describing the warranty, and,
 * only for a next-of-kin warranty, one block per guarantor. Guarantors lays out the section and
 * hands each list entry with its position to the private Guarantor, which writes straight into the
 * same column. GuarantorField draws each label and value pair as a row split between the two.
 */
package fr.ixvator.libraries.dralatra.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim2
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.dralatra.R
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.Warranty
import fr.ixvator.libraries.dralatra.model.displayStatus
import fr.ixvator.libraries.dralatra.model.displayWarranty

/**
 * guarantorsCount feeds the warranty text separately from the list, so the text does not depend on
 * whether the list is null.
 */
@Composable
fun Guarantors(
    guarantors: List<Guarantor>?,
    guarantorsCount: Int,
    warranty: Warranty,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.real_estate_tenant_profile_guarantors_guarantee_title),
            style = SparkTheme.typography.headline2,
        )

        VerticalSpacer(16.dp)

        Text(
            text = warranty.displayWarranty(
                context = LocalContext.current,
                guarantorsCount = guarantorsCount,
            ),
            style = SparkTheme.typography.body2,
        )

        // Guarantor details are only listed for a next-of-kin warranty
        if (warranty == Warranty.NEXT_OF_KIN) {
            VerticalSpacer(24.dp)

            // A null or empty list draws no entries, but the 24.dp spacer above is still added.
            guarantors?.forEachIndexed { index, guarantor ->
                Guarantor(
                    guarantor = guarantor,
                    index = index,
                )
            }
        }
    }
}

/**
 * Declared on ColumnScope so its children go straight into the caller's Column rather than a
 * nested layout.
 */
@Composable
private fun ColumnScope.Guarantor(
    guarantor: Guarantor,
    index: Int,
) {
    with(guarantor) {
        // The first guarantor relies on the caller's 24.dp spacer and later ones add their own, so
        // each gap is 24.dp and none is doubled.
        if (index > 0) {
            VerticalSpacer(24.dp)
        }
        // The heading counts from one: index 0 is shown as guarantor 1.
        Text(
            text = stringResource(
                R.string.real_estate_tenant_profile_guarantor_number,
                index + 1,
            ),
            style = SparkTheme.typography.body1.highlight,
        )

        // Each optional field adds its 8.dp spacer only when present, so a missing status or
        // income leaves no empty gap.
        professionalStatus?.let {
            VerticalSpacer(8.dp)

            GuarantorField(
                fieldLabel = stringResource(R.string.real_estate_tenant_profile_status),
                fieldValue = it.displayStatus(
                    context = LocalContext.current,
                ),
            )
        }

        income?.let {
            VerticalSpacer(8.dp)

            GuarantorField(
                fieldLabel = stringResource(R.string.real_estate_tenant_profile_income),
                fieldValue = stringResource(
                    R.string.real_estate_tenant_profile_income_display,
                    it.toString(),
                ),
            )
        }

        if (additionalIncomes.isNotEmpty()) {
            AdditionalIncomes(
                additionalIncomes = additionalIncomes,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
fun GuarantorField(
    fieldLabel: String,
    fieldValue: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both weights add up to 1 and the row has no unweighted child, so the label gets 35% of
        // the width. For example, in a 200.dp row the label gets 70.dp and the value 130.dp.
        EmphasizeDim2 {
            Text(
                text = fieldLabel,
                modifier = Modifier.weight(0.35f),
                style = SparkTheme.typography.body2.highlight,
            )
        }
        Text(
            text = fieldValue,
            modifier = Modifier.weight(0.65f),
            style = SparkTheme.typography.body2.highlight,
        )
    }
}
