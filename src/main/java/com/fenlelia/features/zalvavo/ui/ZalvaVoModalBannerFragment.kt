/*
 * Hilt-injected fragment whose view is a Compose view rendering MarketingZalvavoModal, with the
 * injected a_2 instance passed in as its dependency.
 */
package com.fenlelia.features.zalvavo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.optimizely.ab.android.shared.a_2
import compose.composeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ZalvaVoModalBannerFragment : Hilt_ZalvaVoModalBannerFragment() {

    /**
     * Hilt fills this during attach, so it is set before onCreateView reads it.
     */
    @Inject
    lateinit var bannerDependency: a_2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            MarketingZalvavoModal(
                dependency = bannerDependency
            )
        }
    }
}
