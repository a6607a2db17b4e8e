/*
 * Hosts the ZenvaLix screen in a fragment. Hilt injects a navigator and an intent factory. The
 * Compose content gets the view model, a navigation callback, and an ad-click handler that starts
 * an activity for the clicked ad.
 */
package fr.ixvator.features.zenvalix.ui

import adview2.AdViewNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bundle.intents.BundleActionIntentFactory
import zenvalix.ZenvaLixContent
import zenvalix.compose.ZenvaLixViewModel
import app.lanmetra.creation.ComposeHost
import app.tax.form.ActivityResultContract2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ZenvaLixFragment : Fragment() {

    private val viewModel: ZenvaLixViewModel by viewModels()

    @Inject
    lateinit var factory: AdViewNavigator

    @Inject
    lateinit var analytics: BundleActionIntentFactory

    // Arguments of the summary screen, read on first use
    private val summaryArguments by lazy {
        // requireArguments throws when the fragment has no arguments, and lazy delays that check
        // until the first access.
        requireArguments()
    }

    /**
     * It is registered while the fragment is constructed, because registerForActivityResult has to
     * be called before the fragment is created. Each result is passed to the view model.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContract2(3)) { result ->
            viewModel.onActivityResult(result)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeHost {
        ZenvaLixContent(
            viewModel = viewModel,
            navigate = factory::onNavZenvaLixChanged,
            onAdItemClicked = { adId ->
                startActivity(analytics.bundleItemIntent(requireContext(), adId))
            }
        )
    }
}
