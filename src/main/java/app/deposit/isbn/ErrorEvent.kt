/*
 * Event type that pairs a failure result with the alert dialog state shown for it.
 */
package app.deposit.isbn

import app.ui4.ResultMappers2
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState

data class ErrorEvent(
    val error: ResultMappers2,
    val alertDialogState: DepositAlertDialogState,
) : ClusterContentWithTitle()
