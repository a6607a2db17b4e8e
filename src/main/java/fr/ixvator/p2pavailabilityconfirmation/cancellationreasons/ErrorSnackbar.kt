/*
 * Shows one error message in a Material snackbar styled by the app theme, with a preview that
 * renders it using a fixed sample message.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
fun ErrorSnackbar(message : String) {
    // The error colour applies to the content, so the message appears in the error colour on a
    // surface-coloured background; no action slot is passed, so actionOnNewLine has nothing to
    // move.
    Snackbar(
        modifier = Modifier.padding(16.dp),
        shape = BrikkeTheme.shapes.extraSmall,
        actionOnNewLine = false,
        backgroundColor = BrikkeTheme.colors.surface,
        contentColor = BrikkeTheme.colors.error
    ) {
        // The Column holds a single Text, so its top-start alignment only anchors that message.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = message,
                style = BrikkeTheme.typography.bodyImportant
            )
        }
    }
}

/**
 * Preview only; it calls ErrorSnackbar with a literal message.
 */
@Preview
@Composable
fun ErrorSnackbarPreview() {
    ErrorSnackbar(message = "Une erreur est survenue")
}
