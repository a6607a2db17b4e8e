/*
 * Fragment that shows an advertising banner on the ad page. On every resume it loads the injected
 * ad and PubBannerViewModel into the banner container of its layout, and it tells that container
 * when the view is destroyed.
 */
package fr.ixvator.features.adview.verticals.common.pubbanner

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.verticals.common.AdViewPubFragment
import fr.ixvator.libraries.adviewverticals.common.R
import fr.ixvator.libraries.adviewverticals.common.databinding.AdviewCommonPubbannerBinding
import fr.ixvator.libraries.pubbanner.PubBannerViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdViewPubBannerFragmentLegacy :
    Fragment(R.layout.adview_common_pubbanner),
    AdViewPubFragment {

    @Inject
    lateinit var ad: Ad

    @Inject
    lateinit var viewModel: PubBannerViewModel

    /**
     * The onDestroyView callback calls onViewDestroyed on the banner container, so the container
     * hears about the view teardown before the binding is dropped.
     */
    val binding by viewBinding(
        bind = AdviewCommonPubbannerBinding::bind,
        onDestroyView = { it.adViewPubBannerContainer.onViewDestroyed() }
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so ad and viewModel are set before any later
        // lifecycle callback reads them.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // The view lifecycle scope cancels the load when the view is destroyed, and a new load
        // starts on each resume.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.adViewPubBannerContainer.load(ad = ad, pubBannerViewModel = viewModel)
        }
    }
}
