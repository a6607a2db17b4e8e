/*
 * Renders the promoter call-to-action screen in Compose and can show a confirmation snackbar. It
 * holds two view models: its own, scoped to itself, and the real estate program view model, scoped
 * to the parent fragment and therefore shared with the other fragments under that parent. The
 * dispatcher and tracker are injected by Hilt.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.screen.BannerDuration
import app.screen.BannerSeverity
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.compose.AdViewActionDispatcher
import fr.ixvator.design.snackbar.Snackbar
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel
import javax.inject.Inject
import adview.promotercta.PromoterCtaScreen
import tracking.AdSearchTracker

@AndroidEntryPoint
class AdViewPromoterCtaFragment : Hilt_AdViewPromoterCtaFragment() {
    private val viewModel: AdViewPromoterCtaViewModel by viewModels(
        ownerProducer = { this },
        extrasProducer = { defaultViewModelCreationExtras }
    )
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * nested.
     */
    private val realEstateViewModel: AdViewRealEstateProgramViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { requireParentFragment().defaultViewModelCreationExtras }
    )

    @Inject
    lateinit var dynamicStore: AdViewActionDispatcher

    @Inject
    lateinit var tracker: AdSearchTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView { PromoterCtaScreen() }

    /**
     * requireView throws if called before onCreateView or after the view is destroyed, so call
     * this only while the view exists.
     */
    fun showSnackbar() {
        Snackbar(
            view = requireView(),
            text = getString(R.string.ad_view_promoter_cta_snackbar),
            duration = BannerDuration.NORMAL,
            style = BannerSeverity.VALIDATION
        ).show(null)
    }
}
