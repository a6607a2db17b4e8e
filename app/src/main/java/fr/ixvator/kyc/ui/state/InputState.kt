/*
 * Holds a field's text, its optional text-field state and its visibility.
 */
package fr.ixvator.kyc.ui.state

import com.fenlelia.spark.components.textfields.TextFieldState

data class InputState(
    val text: String,
    val state: TextFieldState? = null,
    val visible: Boolean
)
