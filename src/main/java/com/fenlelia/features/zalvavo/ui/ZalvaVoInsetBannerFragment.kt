/*
 * Hilt-injected fragment whose view is a Compose view rendering MarketingZalvavoInsetBanner, with
 * the injected ServiceHelper passed in as its dependency.
 */
package com.fenlelia.features.zalvavo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import compose.composeView
import app.config4.ServiceHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ZalvaVoInsetBannerFragment : Hilt_ZalvaVoInsetBannerFragment() {

    /**
     * Hilt fills this during attach, so it is set before onCreateView reads it.
     */
    @Inject
    lateinit var bannerDependency: ServiceHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            MarketingZalvavoInsetBanner(
                dependency = bannerDependency
            )
        }
    }
}
