/*
 * Renders a full screen that can be closed. DismissibleDialog lays out a Scaffold whose top bar is
 * a close button that calls onDismiss. Its body is OrderSummaryCard, which receives the Scaffold's
 * content padding as its modifier. Content insets come from the safe drawing area, so that padding
 * keeps the card clear of system bars and cutouts.
 */
package app.actions3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.notificationpreferences.ui.TextComponent
import app.ui.compose12.Icon2
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.theme.AppTypography

/**
 * Illustration followed by two centered lines of text.
 */
@Composable
fun OrderSummaryCard(modifier: Modifier) {
    // The caller's modifier is applied only to this Column, while each child builds its own fresh
    // Modifier, so padding passed in from DismissibleDialog shifts the whole stack.
    Column(
        modifier = modifier
    ) {
        // The image and both texts come from fixed integer resource ids, so the card shows the
        // same content wherever it is used.
        Icon2(
            drawableRes = 2131231890,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(176.dp)
        )

        VerticalSpacer(height = 16)

        TextComponent(
            text = stringResource(2132090035),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.fontFamilies.current.title
        )

        TextComponent(
            text = stringResource(2132090034),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.fontFamilies.current.body
        )
    }
}

/**
 * Scaffold whose top bar dismisses the screen.
 */
@Composable
fun DismissibleDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onDismiss) {
                // With contentDescription null, accessibility services get no label for the close
                // button.
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { padding ->
            OrderSummaryCard(Modifier.padding(padding))
        }
    )
}
