/*
 * Draws a full-width row with rounded corners holding an icon, a label and an amount, with the
 * children spaced 16dp apart. Each child is wrapped in EmphasizeDisable. The amount text falls
 * back to a placeholder string when no price is given.
 */
package fr.ixvator.features.daltavel.ui.composable.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.compose.tokens.EmphasizeDisable

/**
 * The preview passes a null price, so it shows the placeholder branch.
 */
@Preview(showBackground = true)
@Composable
private fun IncomingOperationPreview() {
    BrikkeTheme {
        IncomingOperation(
            price = null
        )
    }
}

@Composable
fun IncomingOperation(
    modifier: Modifier = Modifier,
    price: Price?
) {
    // Clip comes before background so the fill is cut to the small shape. Padding comes last, so
    // it insets the content inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = BrikkeTheme.shapes.small)
            .background(color = BrikkeTheme.colors.secondaryContainer)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        EmphasizeDisable {
            Icon(
                imageVector = Icons.Filled.DateRange,
                contentDescription = null
            )
        }
        HorizontalSpace(16.dp)
        EmphasizeDisable {
            // weight(1f) gives this label all width left by the icon, spacers and amount, which
            // pushes the amount to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.account_ewallet_awaiting),
                style = BrikkeTheme.typography.largeImportant,
            )
        }
        HorizontalSpace(16.dp)
        EmphasizeDisable {
            // A non-null price is formatted with toString(true, true) and put into the amount
            // format string. A null price skips both steps and shows the placeholder. The test tag
            // lets UI tests find this amount.
            Text(
                text = price?.toString(true, true)
                    ?.let {
                        stringResource(id = R.string.account_ewallet_credited_amount_value, it)
                    }
                    ?: stringResource(id = R.string.account_ewallet_card_amount_placeholder),
                style = BrikkeTheme.typography.largeImportant,
                modifier = Modifier.testTag(tag = "IncomingAmount")
            )
        }
    }
}
