/*
 * Shows the travel-time section of an ad as a Compose view. It passes the activity, an injected
 * tracking factory and its view model to AdViewTravelTimeParts.
 */
package fr.ixvator.features.adview.verticals.common.traveltime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import compose.composeView

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import javax.inject.Inject

import tracking.TrackingFactory

import traveltime.AdViewTravelTimeViewModel

/**
 * AdView fragment implementation for "Travel Time" vertical.
 */
@AndroidEntryPoint
class AdViewTravelTimeFragment : Hilt_AdViewTravelTimeFragment() {

    /**
     * Set by Hilt through the base class; reading it before injection throws, as for any unset
     * lateinit.
     */
    @Inject
    lateinit var trackingFactory: TrackingFactory

    /**
     * The view model comes from an assisted factory that receives the fragment arguments through
     * creation extras. requireArguments throws if the fragment was created without arguments.
     */
    private val viewModel by viewModels<AdViewTravelTimeViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AdViewTravelTimeViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            AdViewTravelTimeParts(
                activity = requireActivity(),
                viewModel = viewModel,
                trackingFactory = trackingFactory
            )
        }
    }
}
