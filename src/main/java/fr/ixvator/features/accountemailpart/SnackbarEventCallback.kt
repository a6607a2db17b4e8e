/*
 * Turns each SnackbarSparkVisuals into a SnackbarEvent through host.toSnackBarEvent and passes it
 * on to onSnackbarEvent.
 */
package fr.ixvator.features.accountemailpart

import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals

class SnackbarEventCallback(
    private val onSnackbarEvent: (SnackbarEvent) -> Unit,
    private val host: AccountEmailPartNavHost
) : (SnackbarSparkVisuals) -> Unit {
    override fun invoke(snackbar: SnackbarSparkVisuals) = onSnackbarEvent(host.toSnackBarEvent(snackbar))
}
