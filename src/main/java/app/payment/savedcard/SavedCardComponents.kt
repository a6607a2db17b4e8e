/*
 * Builds the pieces of the saved-card screen: a bordered card with the stored card's details and a
 * delete action, an alert dialog that confirms deletion, a bordered title card, and a loading
 * skeleton shown inside the same bordered card. SavedCardDetails, Title and Container each wrap
 * their content in CardWithPadding. They all use the theme's card shape and background and a 1 dp
 * border, read from composition locals, so changing that look means editing all three.
 * ConfirmDialog stands apart: it stays on screen only while the caller keeps composing it, so the
 * caller must stop showing it from its confirm and dismiss callbacks.
 */
package app.payment.savedcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.CardWithPadding
import components.cardColors
import placeholder.placeholder
import placeholder.placeholderShape
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import theme.LocalPredefinedShapes
import theme.LocalThemeColors

/**
 * Displays the saved card information with a delete button
 *
 */
@Composable
fun SavedCardDetails(
    owner: String,
    number: String,
    expiryMonth: String,
    expiryYear: String,
    isDefault: Boolean,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets fillMaxWidth appended, so the card always spans the full width.
    // The fields and the delete callback are passed unchanged to SavedCardInfo, which does the
    // actual layout.
    CardWithPadding(
        modifier = modifier.fillMaxWidth(),
        shape = LocalPredefinedShapes.current.cardShape,
        colors = cardColors(containerColor = LocalThemeColors.current.cardBackground()),
        border = BorderStroke(
            width = 1.dp,
            LocalThemeColors.current.cardBorder()
        ),
        content = {
            SavedCardInfo(
                owner = owner,
                number = number,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                isDefault = isDefault,
                onDeleteClick = onDeleteClick
            )
        }
    )
}

/**
 * Confirm a delete request for a saved card
 *
 */
@Composable
fun ConfirmDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onDismissClick handles both the system dismissal (outside tap or back) and the cancel
    // button, so both paths lead to the same result.
    AlertDialog(
        onDismissRequest = onDismissClick,
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                // Only this button calls onConfirmClick, so deletion needs an explicit tap here.
                Text(text = stringResource(R2.string.pay_savedcard_confirm_delete))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismissClick) {
                Text(text = stringResource(R2.string.pay_savedcard_cancel_delete))
            }
        },
        title = {
            Text(text = stringResource(R2.string.pay_savedcard_delete_title))
        },
        text = {
            Text(text = stringResource(R2.string.pay_savedcard_delete_message))
        },
        tonalElevation = 0.dp
    )
}

/**
 * Displays the Saved Card title inside a bordered card
 *
 */
@Composable
fun Title(
    title: String,
    modifier: Modifier = Modifier
) {
    CardWithPadding(
        modifier = modifier.fillMaxWidth(),
        shape = LocalPredefinedShapes.current.cardShape,
        colors = cardColors(containerColor = LocalThemeColors.current.cardBackground()),
        border = BorderStroke(
            width = 1.dp,
            LocalThemeColors.current.cardBorder()
        ),
        content = {
            Text(text = title)
        }
    )
}

/**
 * Displays placeholder blocks while no saved card is available
 *
 */
@Composable
fun Skeleton(modifier: Modifier = Modifier) {
    // The shape is read once, so both placeholder blocks get the same corners as the surrounding
    // card.
    val shape = LocalPredefinedShapes.current.cardShape
    Column(modifier = modifier) {
        // The first block is 96 dp tall and the second is 172 dp. With the 16 dp gap the skeleton
        // is 284 dp tall plus the card padding.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .placeholderShape(shape)
                .placeholder(true)
        )
        // This is the 16 dp gap that separates the two placeholder blocks.
        HorizontalSpacer(height = 16.dp)
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(172.dp)
                .placeholderShape(shape)
                .placeholder(true)
        )
    }
}

/**
 * Displays the Saved Card container holding the placeholder
 *
 */
@Composable
fun Container(
    modifier: Modifier = Modifier
) {
    // This uses the same bordered card styling as SavedCardDetails, so the skeleton sits in the
    // spot where the card details appear once loaded.
    CardWithPadding(
        modifier = modifier.fillMaxWidth(),
        shape = LocalPredefinedShapes.current.cardShape,
        colors = cardColors(containerColor = LocalThemeColors.current.cardBackground()),
        border = BorderStroke(
            width = 1.dp,
            LocalThemeColors.current.cardBorder()
        ),
        content = {
            Skeleton()
        }
    )
}
