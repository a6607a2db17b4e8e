/*
 * Fragment that shows the holidays screen in Compose, handing it the Hilt-injected factory and a
 * fragment-scoped view model. onCreateView returns a ComposeView that holds the screen.
 * onViewCreated then collects the view model's event flow for as long as that view exists.
 */
package fr.ixvator.features.ralbelia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import factories.HolidaysFactory
import holidays.AccountHolidaysViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RalbeLiaFragment : Hilt_RalbeLiaFragment() {

    @Inject lateinit var factory: HolidaysFactory

    private val viewModel: AccountHolidaysViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(d1_2.c)
            setContent {
                RalbeLiaScreen(
                    viewModelHolidays = viewModel,
                    modelFactory = factory,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle scope cancels collection when the view is destroyed, and a
        // recreated view starts it again. collect() with no action consumes each emission without
        // handling it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect()
        }
    }
}
