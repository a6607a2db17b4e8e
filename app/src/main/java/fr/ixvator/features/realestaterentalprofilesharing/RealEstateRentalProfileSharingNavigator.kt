/*
 * Contract for building the intent that opens rental profile sharing for a list and a landlord
 * user.
 */
package fr.ixvator.features.realestaterentalprofilesharing

import android.content.Context
import android.content.Intent

interface RealEstateRentalProfileSharingNavigator {

    fun newIntent(
        context: Context,
        listId: String,
        landlordUserId: String
    ): Intent
}
