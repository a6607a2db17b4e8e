package fr.ixvator.features.realestatelandlorddashboard

import android.content.Context
import android.content.Intent
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin

/**
 * Entry point for opening the landlord dashboard; callers depend on this interface and get the
 * implementation through dependency injection, so the Activity class and its extra keys stay
 * inside the feature.
 */
interface SeltaVikDashboardNavigator {

    /**
     * Creates a navigation Intent to landlord dashboard of a list ID.
     * @param context A valid [Context] that will be used to start the [Activity].
     * @param listId The listId of the ad you want to see the dashboard of.
     * @param landlordOrigin Defines where the user comes from.
     *
     * @return A navigation [Intent] to the landlord dashboard screen.
     */
    fun newIntent(
        context: Context,
        listId: Long,
        landlordOrigin: LandlordOrigin
    ): Intent

    /**
     * Creates a navigation Intent to landlord dashboard of a list ID and userID.
     * @param context A valid [Context] that will be used to start the [Activity].
     * @param listId The listId of the ad you want to see the dashboard of.
     * @param userId The user ID passed along to the dashboard.
     * @param landlordOrigin Defines where the user comes from.
     *
     * @return A navigation [Intent] to the landlord dashboard screen.
     */
    fun newIntentFromDeepLink(
        context: Context,
        listId: Long,
        userId: String,
        landlordOrigin: LandlordOrigin
    ): Intent
}
