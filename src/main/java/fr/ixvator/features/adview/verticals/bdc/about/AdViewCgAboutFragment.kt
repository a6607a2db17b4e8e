/*
 * A fragment showing an ad's about section. It builds its view model through an assisted factory,
 * passing in the injected dynamic store. It then renders a divider followed by the about screen
 * inside the themed container, padded horizontally.
 */
package fr.ixvator.features.adview.verticals.bdc.about

import adviewstore.AdViewDynamicStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import composefragment.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import app.carousel.Dimens
import separators.SectionDivider
import theme.ShowContentDialog
import javax.inject.Inject

/**
 * It's a fragment used to display information about the bdc cg ad view
 */
@AndroidEntryPoint
class AdViewCgAboutFragment : Hilt_AdViewCgAboutFragment() {

    @Inject lateinit var adViewDynamicStore: AdViewDynamicStore

    /**
     * The creation extras carry a callback so Hilt hands the store to the factory. The view model
     * is created lazily, so the store must already be injected when onCreateView first composes
     * the screen and reads it.
     */
    private val viewModel: AdViewCgAboutViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AdViewCgAboutViewModel.Factory> { factory ->
                factory.create(adViewDynamicStore)
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setComposeContent {
            ShowContentDialog {
                Column(
                    modifier = Modifier.padding(horizontal = Dimens.medium)
                ) {
                    SectionDivider()
                    AdViewCgAboutScreen(viewModel)
                }
            }
        }
    }
}
