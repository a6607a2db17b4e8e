/*
 * Wraps AllStatesMultilineTextFieldPreview in a class holding one ThemeVariant, so invoking an
 * instance renders that preview.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.textfields.AllStatesMultilineTextFieldPreview
import fr.ixvator.libraries.compose.utils.ThemeVariant

internal class MultilineTextFieldPreviewLambda(
    val variant: ThemeVariant,
) {

    @Composable
    operator fun invoke() = AllStatesMultilineTextFieldPreview(variant)
}
