/*
 * Converts snackbar component visuals into the feature's SnackBarEvent with toSnackBarEvent, then
 * passes the result to the supplied handler.
 */
package fr.ixvator.features.login.controller

import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.login.SnackBarEvent

class SnackbarVisualsToSnackBarEvent(private val onSnackbarEvent: (SnackBarEvent) -> Unit): (SnackbarSparkVisuals) -> Unit {

    override fun invoke(snackBarVisuals: SnackbarSparkVisuals) {

        onSnackbarEvent(snackBarVisuals.toSnackBarEvent())
    }
}
