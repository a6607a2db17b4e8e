/*
 * Opens PrepareLabelessParcelActivity with the purchase id under the "purchaseId" extra, started
 * from the context given to launch.
 */
package app.flow4

import android.content.Context
import android.content.Intent
import app.parcel.intent.PrepareLabelessParcelIntents
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelActivity

data class PrepareParcelQrCodeFlow(
    private val purchaseId: String,
    private val prepareLabelessParcelNavigator: PrepareLabelessParcelIntents,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val intent = Intent().apply {
            // setClassName with a context targets the class inside the caller's own package, which
            // makes the intent explicit.
            setClassName(context, PrepareLabelessParcelActivity::class.java.name)
            putExtra("purchaseId", purchaseId)
        }
        context.startActivity(intent)
    }
}
