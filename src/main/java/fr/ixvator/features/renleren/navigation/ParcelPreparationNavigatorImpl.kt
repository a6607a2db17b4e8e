/*
 * Builds the Intent that opens ParcelPreparationActivity with the purchase id and a flag for
 * starting from transaction details. The keys are inline literals, so any reader of these extras
 * must use the same strings.
 */
package fr.ixvator.features.renleren.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.renleren.preparation.ParcelPreparationNavigator
import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity
import javax.inject.Inject

internal class ParcelPreparationNavigatorImpl @Inject constructor() : ParcelPreparationNavigator{
    override fun newIntent(context: Context, purchaseId: String, isFromTransactionDetails: Boolean): Intent {
        return Intent().apply {
            setClassName(context, ParcelPreparationActivity::class.java.name)
            putExtra("purchaseId", purchaseId)
            putExtra("isFromTransactionDetails", isFromTransactionDetails)
        }
    }
}
