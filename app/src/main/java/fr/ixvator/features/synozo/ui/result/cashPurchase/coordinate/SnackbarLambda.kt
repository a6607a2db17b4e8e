/*
 * Wraps a snackbar's data in an error-coloured snackbar whose body is drawn by
 * SnackbarMessageLambda, so every snackbar passed through here looks like an error.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors

@Composable
internal fun SnackbarLambda(data: SnackbarData) {
    Snackbar(colors = SnackbarColors.Error) {
        SnackbarMessageLambda(data)
    }
}
