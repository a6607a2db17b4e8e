package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.realestaterentalprofilesharing.RealEstateRentalProfileSharingNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior

/**
 * Flow navigation which allows the user to access the Real Estate Rental Profile Sharing screen.
 */
internal data class RealEstateRentalProfileSharingFlow(
    private val navigator: RealEstateRentalProfileSharingNavigator,
    val listId: String,
    val landlordUserId: String
) : NavigationFlow(), ActivityBehavior {

    /**
     * Only the list id and landlord user id are passed to the navigator. The navigator itself is
     * kept private and is still part of equals and hashCode.
     */
    override fun startActivity(context: Context) {
        context.startActivity(navigator.newIntent(context, listId, landlordUserId))
    }
}
