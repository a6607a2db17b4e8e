/*
 * Converts Spark snackbar visuals into the login feature's SnackBarEvent through toSnackBarEvent
 * and hands the result to the supplied callback.
 */
package fr.ixvator.features.login.controller

import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.login.SnackBarEvent

class SnackbarEventForwarder(
    private val onSnackbarEvent: (SnackBarEvent) -> Unit
) : (SnackbarSparkVisuals) -> Unit {

    override fun invoke(snackbarVisuals: SnackbarSparkVisuals) {
        onSnackbarEvent(toSnackBarEvent(snackbarVisuals))
    }
}
