/*
 * Builds explicit Intents that open SeltaVikDashboardActivity. Each Intent carries the list ID and
 * the landlord origin as extras. The deep-link version also carries the user ID.
 */
package fr.ixvator.features.realestatelandlorddashboard

import android.content.Context
import android.content.Intent
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import javax.inject.Inject

class SeltaVikDashboardNavigatorImpl @Inject constructor() :
    SeltaVikDashboardNavigator {

    override fun newIntent(context: Context, listId: Long, landlordOrigin: LandlordOrigin): Intent {
        return Intent(context, SeltaVikDashboardActivity::class.java).apply {
            putExtra(EXTRA_LIST_ID, listId)
            putExtra(EXTRA_LANDLORD_ORIGIN, landlordOrigin)
        }
    }

    override fun newIntentFromDeepLink(
        context: Context,
        listId: Long,
        userId: String,
        landlordOrigin: LandlordOrigin
    ): Intent {
        return Intent(context, SeltaVikDashboardActivity::class.java).apply {
            // The same keys as in newIntent, so both Intents are read the same way, plus
            // EXTRA_USER_ID.
            putExtra(EXTRA_LIST_ID, listId)
            putExtra(EXTRA_USER_ID, userId)
            putExtra(EXTRA_LANDLORD_ORIGIN, landlordOrigin)
        }
    }

    /**
     * These internal keys let code in this module read back the extras set here. newIntent never
     * sets EXTRA_USER_ID, so that extra is absent in that case.
     */
    companion object {
        internal const val EXTRA_LIST_ID = "extra:list_id"
        internal const val EXTRA_LANDLORD_ORIGIN = "extra:landlord_origin"
        internal const val EXTRA_USER_ID = "extra:user_id"
    }
}
