/*
 * Draws one wallet history row: a small tinted icon chip, a column with the title and date, and
 * the amount at the end of the row. The OperationType picks the amount color, the chip icon and
 * the two chip colors through four parallel `when` expressions. For Withdraw, `succeed` splits
 * each choice, so a failed withdrawal gets error styling and a block icon. All texts come from
 * operation helper functions and are turned into strings with the current context's resources.
 */
package fr.ixvator.features.daltavel.ui.operations.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.bankOutline
import com.fenlelia.spark.icons.block
import com.fenlelia.spark.icons.moneyOutline
import com.fenlelia.spark.icons.shoppingCartOutline
import com.fenlelia.spark.tokens.EmphasizeMedium
import fr.ixvator.common.android.toString
import fr.ixvator.features.daltavel.model.OperationType
import fr.ixvator.features.daltavel.ui.detail.incoming.composable.medium
import fr.ixvator.features.daltavel.ui.utils.getOperationAmountText
import fr.ixvator.features.daltavel.ui.utils.getOperationDateText
import fr.ixvator.features.daltavel.ui.utils.getOperationTitle
import fr.ixvator.usecases.ewallet.model.EWalletHistory

@Composable
fun OperationItem(
    operation: EWalletHistory.EWalletOperation,
    type: OperationType,
    modifier: Modifier = Modifier
) {
    // The resources are read at composition time so that the helper results below can be turned
    // into plain strings for Text.
    val resources = LocalContext.current.resources
    // Earnings show the amount in the success color, and expenses and successful withdrawals use
    // onBackground. Only a failed withdrawal uses the error color.
    val contentColor = when (type) {
        is OperationType.Earning -> SparkTheme.colors.success
        is OperationType.Expense -> SparkTheme.colors.onBackground
        is OperationType.Withdraw -> if (type.succeed) {
            SparkTheme.colors.onBackground
        } else {
            SparkTheme.colors.error
        }
    }
    val icon = when (type) {
        is OperationType.Earning -> SparkIcons.moneyOutline
        is OperationType.Expense -> SparkIcons.shoppingCartOutline
        is OperationType.Withdraw -> if (type.succeed) {
            SparkIcons.bankOutline
        } else {
            SparkIcons.block
        }
    }
    // The branches here and in the next `when` must change together with the matching branches
    // above, so that the icon, chip and amount styling stay consistent for a type.
    val chipBackgroundColor = when(type) {
        is OperationType.Earning -> SparkTheme.colors.successContainer
        is OperationType.Expense -> SparkTheme.colors.neutralContainer
        is OperationType.Withdraw -> if (type.succeed) {
            SparkTheme.colors.neutral
        } else {
            SparkTheme.colors.errorContainer
        }
    }
    val chipContentColor = when(type) {
        is OperationType.Earning -> SparkTheme.colors.onSuccessContainer
        is OperationType.Expense -> SparkTheme.colors.neutral
        is OperationType.Withdraw -> if (type.succeed) {
            SparkTheme.colors.onNeutral
        } else {
            SparkTheme.colors.onErrorContainer
        }
    }
    // The same gap is used between the chip and the texts and again after the amount, so the
    // amount stays off the row's end edge.
    val padding = 8.dp
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.fillMaxWidth()
    ) {
        // The box is clipped before the background is applied, so the fill follows the small
        // rounded shape. The icon overrides the TopStart default by centering itself with `align`.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(32.dp)
                .clip(SparkTheme.shapes.small)
                .background(chipBackgroundColor)
        ) {
            Icon(
                icon,
                contentDescription = null,
                tint = chipContentColor,
                size = IconSize.Small,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        HorizontalSpacer(padding)
        // `weight(1f)` gives this column all the leftover width, which pushes the amount text to
        // the end of the row.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .weight(1f)
        ) {
            // A non-null `adTitle` always wins. Otherwise the derived title is used, and if that
            // resolves to null the text is empty.
            Text(
                text = operation.adTitle ?: (operation.getOperationTitle().toString(resources) ?: ""),
                style = SparkTheme.typography.body2.copy(fontWeight = FontWeight.Medium)
            )

            VerticalSpacer(2.dp)

            // The date sits inside EmphasizeMedium so it reads with less emphasis than the title
            // above it.
            EmphasizeMedium {
                Text(
                    text = operation.getOperationDateText().toString(resources) ?: "",
                    style = SparkTheme.typography.small
                )
            }
        }

        // The amount is the only text colored by operation type, and a null result from the helper
        // gives an empty string.
        Text(
            text = operation.getOperationAmountText().toString(resources) ?: "",
            style = SparkTheme.typography.body2.medium(),
            textAlign = TextAlign.Center,
            color = contentColor
        )
        HorizontalSpacer(padding)
    }
}
