/*
 * Builds an explicit Intent for the DrasaNixActivity class inside the calling app's own package,
 * passing the purchase id under the "purchaseID" extra.
 */
package app.intent

import android.content.Context
import android.content.Intent

object DrasaNixIntents {

    fun createModifyAddressIntent(context: Context, purchaseId: String): Intent =
        Intent().apply {
            setClassName(
                context.packageName,
                "fr.ixvator.features.drasanix.presentation.DrasaNixActivity"
            )

            putExtra("purchaseID", purchaseId)
        }
}
