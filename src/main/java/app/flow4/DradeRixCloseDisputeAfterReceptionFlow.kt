/*
 * Launch builds an explicit intent straight to DradeRixCloseDisputeAfterReceptionActivity, puts
 * the purchase id on it as an extra, then starts it.
 */
package app.flow4

import android.content.Context
import android.content.Intent
import closedispute.CloseDisputeAfterReceptionNavigator
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionActivity

data class DradeRixCloseDisputeAfterReceptionFlow(
    val purchaseId: String,
    val closeDisputeAfterReceptionActivityNavigator: CloseDisputeAfterReceptionNavigator,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        val intent = Intent(
            context,
            DradeRixCloseDisputeAfterReceptionActivity::class.java
        )
        // The receiving activity can only find the id under this exact key, "purchaseId", so
        // changing the key on one side alone breaks the handoff.
        intent.putExtra("purchaseId", purchaseId)

        context.startActivity(intent)
    }
}
