/*
 * Hilt-injected fragment whose view is a Compose view rendering MarketingZalvavoBottomBanner, with
 * the injected DepositStore passed in as its dependency.
 */
package com.fenlelia.features.zalvavo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import compose.composeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.prerequisite.DepositStore

@AndroidEntryPoint
class ZalvaVoBottomBannerFragment : Hilt_ZalvaVoBottomBannerFragment() {

    /**
     * Hilt fills this during attach, so it is set before onCreateView reads it.
     */
    @Inject
    lateinit var bannerDependency: DepositStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            MarketingZalvavoBottomBanner(
                dependency = bannerDependency
            )
        }
    }
}
