/*
 * Launch builds an intent for RealEstateRentalProfileSharingActivity through CommonHelpers with
 * the list id as its first extra, adds the landlord user id, and starts the activity.
 */
package app.flow4

import android.content.Context
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity
import app.transaction.CommonHelpers
import rentalprofilesharing.RealEstateRentalProfileSharingNavigator

data class RealEstateRentalProfileSharingFlow(
    val navigator: RealEstateRentalProfileSharingNavigator,
    val listId: String,
    val landlordUserId: String,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        val intent = CommonHelpers.createIntent(
            context,
            RealEstateRentalProfileSharingActivity::class.java,
            "saved_state:list_id",
            listId
        )
        // Both extras use the "saved_state:" key prefix, and the receiving screen can only find
        // them under these exact strings.
        intent.putExtra("saved_state:landlord_user_id", landlordUserId)

        context.startActivity(intent)
    }
}
