/*
 * Shows an ad's equipment section by rendering EquipmentsContent with an AdViewEquipmentsViewModel
 * built from the ad held in the injected AdViewDynamicStore. The view model is resolved lazily, so
 * the store's ad is read only when onCreateView first touches it.
 */
package com.fenlelia.features.adview.verticals.obsadex.equipments

import adviewstore.AdViewDynamicStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import adview.equipments.AdViewEquipmentsViewModel
import equipments.EquipmentsContent
import fragmentcompose.composeView
import javax.inject.Inject

@AndroidEntryPoint
internal class AdViewEquipmentsFragment : Hilt_AdViewEquipmentsFragment() {

    @Inject
    lateinit var adViewDynamicStore: AdViewDynamicStore

    // The view model is created through its assisted factory, passed along in the creation extras.
    private val viewModel: AdViewEquipmentsViewModel by run {
        // Runs only when the view model is first created; adViewDynamicStore must already be
        // injected by then, or the lateinit access throws.
        val creationCallback = { factory: AdViewEquipmentsViewModel.Factory ->
            factory.create(adViewDynamicStore.ad)
        }
        viewModels<AdViewEquipmentsViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<AdViewEquipmentsViewModel.Factory>(creationCallback)
            },
        )
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return composeView {
            EquipmentsContent(viewModel = viewModel)
        }
    }
}
