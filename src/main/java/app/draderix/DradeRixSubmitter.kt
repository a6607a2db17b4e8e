/*
 * Turns the incoming value into a route string holding purchaseId and a c_2.b-encoded text, and
 * passes it to navController.g. The variant fixed at construction picks which value type is
 * expected and which route is built.
 */
package app.draderix

import F4.E_2
import ee0.c_2
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo

class DradeRixSubmitter(
    val navController: E_2,
    val purchaseId: String,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 needs a String here; any other value fails this cast with a
                // ClassCastException.
                val buyerName = data as String
                val encodedBuyerName = c_2.b(c_2.h, buyerName.toByteArray())
                navController.g("purchase_incident_buyer_refund/$purchaseId/$encodedBuyerName", null)
            }

            else -> {
                // Every non-zero variant needs a DradeRixInfo.
                val info = data as DradeRixInfo
                val encodedReason = c_2.b(c_2.h, info.label.toByteArray())
                val isDescriptionRequired = info.descriptionRequired
                // The Boolean is written into the route as "true" or "false".
                navController.g("purchase_incident_contact_form/$purchaseId/$encodedReason/$isDescriptionRequired", null)
            }
        }
    }
}
