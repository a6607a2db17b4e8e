package fr.ixvator.libraries.realestatelongerform.model

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.textfields.TextFieldState

/**
 * The Spark text field state of a field: only Invalid shows as an error; Default and Valid give
 * null, as [getErrorLevel] does for the form's other fields.
 */
internal fun FieldStatus.getTextFieldState(): TextFieldState? =
    if (this is FieldStatus.Invalid) TextFieldState.Error else null

/** The message under the text field: the Invalid status's error message, else none. */
@Composable
internal fun FieldStatus.getTextFieldStateMessage(): String? = getErrorMessage()
