/*
 * Builds the Intent that opens TransactionCancellationActivity for one purchase, passing the
 * purchase identifier as the "purchaseId" extra; the class keeps no state and is created through
 * constructor injection.
 */
package fr.ixvator.p2pavailabilityconfirmation.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.TransactionCancellationNavigator
import fr.ixvator.p2pavailabilityconfirmation.TransactionCancellationActivity
import javax.inject.Inject

internal class TransactionCancellationNavigatorImpl @Inject constructor() :
    TransactionCancellationNavigator {

    override fun newIntent(
        context: Context,
        purchaseId: String
    ): Intent = Intent(
        context,
        TransactionCancellationActivity::class.java
    ).putExtra(
        "purchaseId",
        purchaseId
    )
}
