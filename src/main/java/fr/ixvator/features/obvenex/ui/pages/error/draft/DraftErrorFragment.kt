/*
 * Renders the draft error page in Compose, giving its content the fragment itself plus two
 * navigation helpers injected by Hilt.
 */
package fr.ixvator.features.obvenex.ui.pages.error.draft

import ads.navigation.AdsNavigationHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeutils.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import dashboardnavigation.DashboardNavigator
import javax.inject.Inject

@AndroidEntryPoint
class DraftErrorFragment : Hilt_DraftErrorFragment() {

    /**
     * Field-injected by Hilt through the generated base class before onCreateView runs, so both
     * lateinit fields are set by the time the content reads them.
     */
    @Inject
    internal lateinit var navigator: DashboardNavigator

    @Inject
    internal lateinit var adsNavigationHolder: AdsNavigationHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return setComposeContent {
            // Passes the fragment instance itself, not just a context, alongside the injected
            // helpers.
            DraftErrorContent(
                fragment = this@DraftErrorFragment,
                navigator = navigator,
                adsNavigationHolder = adsNavigationHolder
            )
        }
    }
}
