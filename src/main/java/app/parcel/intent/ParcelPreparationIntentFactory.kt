/*
 * Builds an explicit intent for ParcelPreparationActivity from its class name. It carries the
 * purchase id and whether the screen was opened from transaction details.
 */
package app.parcel.intent

import android.content.Context
import android.content.Intent
import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity

/**
 * Creates the intent that opens [ParcelPreparationActivity].
 */
internal class ParcelPreparationIntentFactory {

    fun createIntent(
        context: Context,
        purchaseId: String,
        isFromTransactionDetails: Boolean
    ) = Intent().apply {
        setClassName(context, ParcelPreparationActivity::class.java.name)
        putExtra("purchaseId", purchaseId)
        putExtra("isFromTransactionDetails", isFromTransactionDetails)
    }
}
