/*
 * Hosts the transactions listing screen. Hilt injects the analytics tracker, gsonHelper and the
 * listing callback, and the ListingViewModel is scoped to this activity. onCreate passes the
 * activity itself to ListingContent.
 */
package fr.ixvator.pelrotix.ui.listing

import activitybase.BaseListingActivity
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.gson.internal.e
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listinganalytics.ListingAnalyticsTracker
import listingcallback.TransactionListingCallback
import transactionlisting.ListingContent
import transactionlisting.ListingViewModel

@AndroidEntryPoint
public class P2PMyTransactionsListingActivity : BaseListingActivity() {

    @Inject
    lateinit var analyticsTracker: ListingAnalyticsTracker

    @Inject
    lateinit var gsonHelper: e

    @Inject
    lateinit var listingCallback: TransactionListingCallback

    val viewModel by viewModels<ListingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ListingContent(this)
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A screen launched through it that returns RESULT_OK
     * refreshes the listing; any other result is ignored.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refreshListing()
        }
    }
}
