/*
 * Hosts the ad's feedback list in a fragment. The fragment's arguments Bundle goes to an assisted
 * AdFeedbackViewModel factory, and the resulting view model is passed to FeedbacksContent inside a
 * ComposeHost view.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import ad.feedback.AdFeedbackViewModel
import ad.feedback.FeedbacksContent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import injection.ViewModelFactory
import javax.inject.Inject

/**
 * Hilt generates the Hilt_ base class this fragment extends, and that class performs the field
 * injection.
 */
@AndroidEntryPoint(Fragment::class)
internal class AdViewFeedbacksFragment : Hilt_AdViewFeedbacksFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Assisted view model, created through Hilt's creation callback
    private val viewModel: AdFeedbackViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AdFeedbackViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost {
        // Reading viewModel here first creates it, and requireArguments throws if no arguments
        // were set on the fragment.
        FeedbacksContent(viewModel)
    }
}
