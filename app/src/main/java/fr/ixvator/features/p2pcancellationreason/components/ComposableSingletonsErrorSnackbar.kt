/*
 * Supplies preview content rendering ErrorSnackbar with a fixed French sample message inside a
 * ColumnScope.
 */
package fr.ixvator.features.p2pcancellationreason.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val errorSnackbarPreviewContent: @Composable ColumnScope.() -> Unit = {
    ErrorSnackbar("Une erreur est survenue")
}
