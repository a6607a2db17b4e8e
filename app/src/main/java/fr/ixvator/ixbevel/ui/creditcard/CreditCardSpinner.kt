/*
 * Shows the Spark progress spinner with the Basic intent.
 */
package fr.ixvator.ixbevel.ui.creditcard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent

/**
 * The ColumnScope receiver limits calls to Column content, but the body does not use it.
 */
@Composable
internal fun ColumnScope.CreditCardSpinner() {
    Spinner(intent = SpinnerIntent.Basic)
}
