package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.runtime.Stable

/**
 * Counter for BrikkeTextField
 *
 * @property count the current amount of characters
 * @property maxCharacter the maximum number of characters allowed
 */
@Stable
data class TextFieldCharacterCounter(
    val count: Int,
    val maxCharacter: Int
)
