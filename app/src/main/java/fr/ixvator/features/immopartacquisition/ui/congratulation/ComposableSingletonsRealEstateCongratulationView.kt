/*
 * Supplies a composable lambda that receives inner padding values and renders the congratulation
 * content, applying that padding before filling the remaining space.
 */
package fr.ixvator.features.immopartacquisition.ui.congratulation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val congratulationContent: @Composable (PaddingValues) -> Unit = @Composable { innerPadding ->
    RealEstateCongratulationContent(modifier = Modifier.padding(innerPadding).fillMaxSize())
}
