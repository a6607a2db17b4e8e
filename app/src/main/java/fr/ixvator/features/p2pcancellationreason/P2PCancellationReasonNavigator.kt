/*
 * Contract for building an Intent, from a Context and purchase id, that opens cancellation
 * reasons.
 */
package fr.ixvator.features.p2pcancellationreason

import android.content.Context
import android.content.Intent

interface P2PCancellationReasonNavigator {
    fun showCancellationReasonActivity(context: Context, purchaseId: String): Intent
}
