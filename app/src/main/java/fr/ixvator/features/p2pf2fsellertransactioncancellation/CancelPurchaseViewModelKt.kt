@file:JvmName("CancelPurchaseViewModelKt")

package fr.ixvator.features.p2pf2fsellertransactioncancellation

import androidx.annotation.VisibleForTesting

/**
 * Internal constants
 */
@VisibleForTesting
internal const val CANCEL_PURCHASE_UI_STATE = "handle:cancel_purchase_ui_state"
