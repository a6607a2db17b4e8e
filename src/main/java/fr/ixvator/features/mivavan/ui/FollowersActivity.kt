/*
 * Shows a seller's followers in Compose; when one is picked, the screen reports its user id and
 * openSellerPage hands it to the injected navigator as SellerParam.SellerId.
 */
package fr.ixvator.features.mivavan.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import k.k_2
import app.profilepublic.navigation.ZalreVikNavigator
import tortenia.AnalyticIntentContract
import setup.ActivitySetup

/**
 * Activity displaying the sellers's followers.
 */
@AndroidEntryPoint
internal class FollowersActivity : k_2() {
    @Inject
    lateinit var router: ZalreVikNavigator

    @Inject
    lateinit var torteNiaContract: AnalyticIntentContract

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the activity is created
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
        setContent {
            // Passed as a function reference, so the screen calls back into this activity on each
            // pick.
            FollowersScreenContent(getValue = ::openSellerPage)
        }
    }

    private fun openSellerPage(sellerUserId: String) {
        router.toSellerAds(SellerParam.SellerId(sellerUserId))
    }
}
