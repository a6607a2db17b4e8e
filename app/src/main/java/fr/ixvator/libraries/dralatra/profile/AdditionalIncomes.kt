/*
 * Renders a list of additional incomes as a column of rows, each pairing a dimmed, highlighted
 * income type label with its amount.
 */
package fr.ixvator.libraries.dralatra.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.displayType

/**
 * Incomes whose type is null are skipped along with their spacer, so an empty list or one with
 * only null types yields an empty Column.
 */
@Composable
fun AdditionalIncomes(
    additionalIncomes: List<AdditionalIncome>,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        additionalIncomes.forEach { additionalIncome ->
            additionalIncome.type?.let {
                // The spacer sits inside the type check, so every shown row, including the first,
                // gets an 8dp gap above it.
                VerticalSpacer(height = 8.dp)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    EmphasizeDim2 {
                        // The 0.35 and 0.65 weights split the row's width between label and
                        // amount; the weight modifier resolves against the enclosing Row's scope.
                        Text(
                            text = it.displayType(LocalContext.current),
                            style = SparkTheme.typography.body2.highlight,
                            modifier = Modifier.weight(weight = 0.35f)
                        )
                    }

                    // A null amount falls back to a string resource; otherwise the raw toString
                    // value is shown without formatting.
                    Text(
                        text = additionalIncome.amount?.toString() ?: stringResource(id = R.string.real_estate_tenant_profile_additional_income_no_amount),
                        style = SparkTheme.typography.body2,
                        modifier = Modifier.weight(weight = 0.65f)
                    )
                }
            }
        }
    }
}
