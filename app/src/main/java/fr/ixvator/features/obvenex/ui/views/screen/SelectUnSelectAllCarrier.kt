package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Renders nothing for now.
@Suppress("UNUSED_PARAMETER")
@Composable
fun SelectAllCarriers(
    allCarriersDisabled: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
}
