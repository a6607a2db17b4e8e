/*
 * Converts each snackbar visual through the nav host, then passes the result on to the feature's
 * snackbar callback.
 */
package fr.ixvator.features.accountphonenumberpart

import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals

internal class CodeCallbackSnackbarListener(
    private val onSnackBarEvent: OnSnackBarEvent,
    private val host: AccountPhoneNumberPartNavHost
) : (SnackbarSparkVisuals) -> Unit {
    override fun invoke(event: SnackbarSparkVisuals) {
        onSnackBarEvent(host.toSnackBarEvent(event))
    }
}
