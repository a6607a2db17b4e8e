/*
 * Hosts the second version of the photo screen in Compose and keeps its view model's state
 * observed while the view exists. The photo view model is activity-scoped and built with a factory
 * that the injected dependency supplies.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic

import adddeposit.DynamicAddDepositViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dependencies.PhotoV2Dependency
import javax.inject.Inject
import kotlinx.coroutines.launch
import photov2.PhotoViewModel

@AndroidEntryPoint
class PhotoFragmentV2 : Hilt_PhotoFragmentV2() {

    @Inject
    lateinit var navigator: PhotoV2Dependency

    private val sharedViewModel: DynamicAddDepositViewModel by activityViewModels()

    /**
     * The factory lambda runs only when the view model is first read, which happens in
     * onViewCreated after Hilt has injected navigator; reading it earlier would fail on the
     * uninitialized lateinit field.
     */
    private val photoViewModel: PhotoViewModel by activityViewModels {
        navigator.createViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(
        context = requireContext(),
    ).apply {
        setViewCompositionStrategy(d1_2.c)
        setContent {
            PhotoV2Screen(photoFragment = this@PhotoFragmentV2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This scope follows the fragment's view, so this coroutine is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            photoViewModel.observeState()
        }
    }
}
