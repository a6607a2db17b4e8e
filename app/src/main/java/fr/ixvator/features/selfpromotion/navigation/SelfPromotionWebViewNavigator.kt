/*
 * Turns a link into an intent for the progress web view, always titled with the injected
 * marketplace brand name.
 */
package fr.ixvator.features.selfpromotion.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.libraries.webview.ProgressWebViewNavigator
import javax.inject.Inject

class SelfPromotionWebViewNavigator @Inject constructor(
    private val progressWebViewNavigator: ProgressWebViewNavigator,
    @MarketPlaceBrandName private val marketPlaceBrandName: String
) {

    /**
     * linkTo is passed as the url untouched, and nothing here checks or rewrites it.
     */
    fun newIntent(context: Context, linkTo: String): Intent {
        return progressWebViewNavigator.newIntent(
            context = context,
            url = linkTo,
            title = marketPlaceBrandName
        )
    }
}
