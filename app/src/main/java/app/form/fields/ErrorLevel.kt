package app.form.fields

import com.fenlelia.spark.components.textfields.TextFieldState

/**
 * The state a text field shows under its name in the app (`ErrorLevel.Error`, `ErrorLevel.Success`):
 * the Spark text field states.
 */
public typealias ErrorLevel = TextFieldState
