/*
 * Pairs a dialog message string resource with its validate and dismiss callbacks.
 */
package fr.ixvator.features.dashboardads.online.model

import androidx.annotation.StringRes

data class AlertDialogContent(
    @StringRes val messageId: Int,
    val onValidation: () -> Unit,
    val onDismiss: () -> Unit
)
