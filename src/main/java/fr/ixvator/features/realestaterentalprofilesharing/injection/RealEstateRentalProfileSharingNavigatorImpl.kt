/*
 * Builds an explicit intent for the sharing activity and stores both ids as string extras under
 * keys that the view model reads back from its SavedStateHandle.
 */
package fr.ixvator.features.realestaterentalprofilesharing.injection

import android.content.Context
import android.content.Intent
import fr.ixvator.features.realestaterentalprofilesharing.RealEstateRentalProfileSharingNavigator
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity
import javax.inject.Inject

class RealEstateRentalProfileSharingNavigatorImpl @Inject constructor() : RealEstateRentalProfileSharingNavigator {

    override fun newIntent(context: Context, listId: String, landlordUserId: String): Intent {
        return Intent(context, RealEstateRentalProfileSharingActivity::class.java).apply {
            putExtra(SAVE_STATE_KEY_LIST_ID, listId)
            putExtra(SAVE_STATE_KEY_LANDLORD_USER_ID, landlordUserId)
        }
    }


    companion object {
        /**
         * The view model imports these same constants, so the extras and its saved state lookups
         * use matching keys; an extra put under any other key leaves that lookup null and makes
         * its requireNotNull throw.
         */
        const val SAVE_STATE_KEY_LIST_ID = "saved_state:list_id"
        const val SAVE_STATE_KEY_LANDLORD_USER_ID = "saved_state:landlord_user_id"
    }
}
