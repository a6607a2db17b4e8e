/*
 * Opens the rental profile sharing screen for one listing and landlord: startActivity builds the
 * intent through the navigator and starts it right away.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import com.fenlelia.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior
import fr.ixvator.features.realestaterentalprofilesharing.RealEstateRentalProfileSharingNavigator

data class RealEstateRentalProfileSharingFlow(
    private val navigator: RealEstateRentalProfileSharingNavigator,
    private val listId: String,
    private val landlordUserId: String
): NavigationFlow(), ActivityBehavior {

    override fun startActivity(context: Context) {
        // Both ids are Strings, so the named arguments are what bind each value to its matching
        // parameter.
        val intent = navigator.newIntent(
            context,
            listId = listId,
            landlordUserId = landlordUserId
        )
        context.startActivity(intent)
    }

}
