/*
 * Wraps a snackbar host state in a composable lambda object that, when invoked, renders the SynoZo
 * error snackbar bound to that host state.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.synozo.ui.form.compose.SynoZoErrorSnackBar

internal class ErrorSnackBarContent(
    private val snackBarHostState: SnackbarHostState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SynoZoErrorSnackBar(
            snackBarHostState
        )
    }
}
