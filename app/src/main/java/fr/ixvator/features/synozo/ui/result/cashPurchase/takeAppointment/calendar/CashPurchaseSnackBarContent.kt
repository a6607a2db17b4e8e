/*
 * Packages the appointment error snackbar as a composable function object bound to one
 * SnackbarHostState, so it can be passed to any slot that takes composable content.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.runtime.Composable

import com.fenlelia.spark.components.snackbars.SnackbarHostState

internal class CashPurchaseSnackBarContent(
    private val snackBarHostState: SnackbarHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CashPurchaseTakeAppointmentErrorSnackBar(
            snackBarHostState = snackBarHostState,
        )
    }
}
