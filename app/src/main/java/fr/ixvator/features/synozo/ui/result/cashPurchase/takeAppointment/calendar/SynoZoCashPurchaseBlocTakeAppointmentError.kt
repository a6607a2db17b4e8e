/*
 * Supplies two error views for booking an appointment. One is an inline caption whose wording
 * depends on a flag. The other is a snackbar host that shows whatever message is sent to its
 * SnackbarHostState.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.synozo.R

@Composable
public fun CashPurchaseTakeAppointmentErrorMessage(
        isSlotsTaken: Boolean,
        modifier: Modifier =
        androidx.compose.ui.Modifier.Companion,
) {
    // With isSlotsTaken true, the date-taken wording is shown; with false, the general error text
    // is shown.
    Text(stringResource(
            id = if (isSlotsTaken) R.string.vehicle_estimation_cash_purchase_take_appointment_error_message_date_taken
            else R.string.vehicle_estimation_cash_purchase_take_appointment_error_message),
            modifier = modifier.fillMaxWidth(), color = SparkTheme.colors.error,
            style = SparkTheme.typography.caption)
}

@Composable
public fun CashPurchaseTakeAppointmentErrorSnackBar(snackBarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackBarHostState, snackbar = {
        Snackbar(colors = SnackbarColors.Error) {
            Text(modifier = Modifier.padding(horizontal = 16.dp,
                    vertical = 8.dp), text = it.visuals.message,
                    style = SparkTheme.typography.body2)
        }
    })
}
