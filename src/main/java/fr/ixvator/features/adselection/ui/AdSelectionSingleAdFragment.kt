/*
 * Shows one ad out of the success state of the view model it shares with its host activity,
 * choosing it by the position stored in its arguments. onViewCreated starts observing, and each
 * Success emission calls displayAd. Loader, UnavailableForToday and Error states leave the view
 * unchanged. The ad is hosted in a child fragment placed in the binding's container.
 */
package fr.ixvator.features.adselection.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adselection.R
import fr.ixvator.features.adselection.databinding.AdselectionSingleAdFragmentBinding
import fr.ixvator.features.adselection.model.AdReferrerData
import fr.ixvator.features.adselection.model.toReferrerInfo
import fr.ixvator.features.adselection.ui.AdSelectionViewModel.ViewState
import fr.ixvator.features.adview.navigation.AdViewNavigator
import javax.inject.Inject

@AndroidEntryPoint
class AdSelectionSingleAdFragment :
    Hilt_AdSelectionSingleAdFragment(R.layout.adselection_single_ad_fragment) {

    val binding by viewBinding(AdselectionSingleAdFragmentBinding::bind)

    @VisibleForTesting
    internal val viewModel: AdSelectionViewModel by activityViewModels()

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    fun initObserver() {
        // Tying observation to viewLifecycleOwner stops updates once the view is destroyed, so
        // binding is not reached afterwards.
        viewModel.viewState.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loader,
                is ViewState.UnavailableForToday,
                is ViewState.Error -> Unit

                is ViewState.Success -> {
                    displayAd(
                        it.ads,
                        it.referrerData
                    )
                }
            }
        }
    }

    fun displayAd(adList: List<Ad>, referrerData: AdReferrerData) {
        // requireArguments throws if no arguments were set, and a missing key reads as 0. The
        // position must index adList: a position of 2 with two ads throws.
        val position = requireArguments().getInt("arg:ad_position")
        val ad = adList[position]

        childFragmentManager.replaceFragmentLazy(
            containerViewId = binding.fragmentContainer.id,
            tag = "fr.ixvator.features.adview.AdViewFragment.${ad.id}"
        ) {
            adViewNavigator.newAdFragment(
                ad = ad,
                adSource = AdSource.AD_SELECTION,
                position = position,
                referrerInfo = referrerData.toReferrerInfo(position = position),
                broadcastExtra = null,
                refToken = null
            )
        }
    }
}
