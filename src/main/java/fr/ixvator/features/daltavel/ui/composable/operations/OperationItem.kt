/*
 * Renders one e-wallet history operation as a single row. The title and date are stacked on the
 * left, and the amount sits in a colored badge on the right. The title, date, amount and color
 * pair all come from extension helpers on the operation. Each text result becomes a string through
 * toStringOrEmpty with the current context's resources. The colors are read as resource ids
 * through colorResource.
 */
package fr.ixvator.features.daltavel.ui.composable.operations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.common.android.toStringOrEmpty
import fr.ixvator.features.daltavel.ui.utils.getAmountTextViewColors
import fr.ixvator.features.daltavel.ui.utils.getOperationAmountText
import fr.ixvator.features.daltavel.ui.utils.getOperationDateText
import fr.ixvator.features.daltavel.ui.utils.getOperationTitle
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.compose.tokens.EmphasizeMedium
import fr.ixvator.usecases.ewallet.model.EWalletHistory

@Preview(showBackground = true)
@Composable
private fun OperationItemPreview() {
    BrikkeTheme {
    }
}

@Composable
internal fun OperationItem(
    modifier: Modifier = Modifier,
    operation: EWalletHistory.EWalletOperation
) {
    // The context is read once so that its resources can resolve all three text values below.
    val context = LocalContext.current
    // SpaceBetween pushes the text column to the start and the amount badge to the end.
    // CenterVertically lines the badge up with the middle of the two-line column.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = operation.getOperationTitle().toStringOrEmpty(context.resources),
                style = BrikkeTheme.typography.largeImportant
            )
            VerticalSpace(2.dp)
            // Only the date is wrapped in EmphasizeMedium, so the title keeps the default
            // emphasis.
            EmphasizeMedium {
                Text(
                    text = operation.getOperationDateText().toStringOrEmpty(context.resources),
                    style = BrikkeTheme.typography.small
                )
            }
        }
        // The helper's pair is destructured with the text color resource id first and the badge
        // background resource id second. Both are passed to colorResource, so both must be color
        // resource ids.
        val (textColor, background) = operation.getAmountTextViewColors()

        // Modifier order matters here. The clip comes before background so the fill takes the
        // small shape. The padding comes after background so the colored area extends 8dp sideways
        // and 2dp vertically around the text.
        Text(
            text = operation.getOperationAmountText().toStringOrEmpty(context.resources),
            modifier = Modifier
                .clip(BrikkeTheme.shapes.small)
                .background(colorResource(id = background))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = colorResource(id = textColor),
            textAlign = TextAlign.Center,
            style = BrikkeTheme.typography.bodyImportant
        )
    }
}
