/*
 * Shows the host's call-to-action cards for a holidays ad. A view model built from the fragment's
 * arguments publishes a HostCtaState through LiveData. The Compose content observes that state and
 * passes it to HostCtaScreen, and each click callback goes back to the matching view model method.
 * Nothing is drawn until the LiveData holds a value.
 */
package fr.ixvator.features.adview.verticals.holidays.hostcta

import cyrotro.AdOptionsIntentFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import injection.ViewModelFactory
import javax.inject.Inject
import tracking.HolidaysTrackerProvider

@AndroidEntryPoint(Fragment::class)
internal class AdViewHostCtaFragment : Hilt_AdViewHostCtaFragment() {

    @Inject
    lateinit var navigator: AdOptionsIntentFactory

    @Inject
    lateinit var tracker: HolidaysTrackerProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Assisted view model, created through Hilt's creation callback
    private val viewModel: HostCtaViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<HostCtaViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeHost {
            HostCtaContent()
        }
    }

    @Composable
    private fun HostCtaContent() {
        val result = viewModel.hostCtaStateLiveData.observeAsState()
        // observeAsState starts from the LiveData's current value, which may be null, so this
        // returns and draws nothing until the view model posts a state.
        val state = result.value ?: return

        // The insurance callback forwards the banner value it receives, while the premium callback
        // takes no argument.
        HostCtaScreen(
            state = state,
            onEnableBookableButtonClick = { viewModel.onEnableBookableButtonClick() },
            onConfirmAvailabilitiesButtonClick = { viewModel.onConfirmAvailabilitiesButtonClick() },
            onHostInsuranceCtaClick = { viewModel.onHostInsuranceCtaClick(it) },
            onHostPremiumCtaClick = { viewModel.onHostPremiumCtaClick() }
        )
    }
}
