/*
 * Opens PrepareReturnParcelActivity with the purchase id under the "purchaseId" extra, started
 * from the context given to launch.
 */
package app.flow4

import android.content.Context
import android.content.Intent
import app.ticket.placeholder.PrepareReturnParcelIntents
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelActivity

data class PrepareReturnParcelFlow(
    private val purchaseId: String,
    private val prepareReturnParcelNavigator: PrepareReturnParcelIntents,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val intent = Intent().apply {
            // Context-based setClassName targets the activity within this app's package, so no
            // intent filter is involved.
            setClassName(context, PrepareReturnParcelActivity::class.java.name)
            putExtra("purchaseId", purchaseId)
        }
        context.startActivity(intent)
    }
}
