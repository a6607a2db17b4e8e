/*
 * Shows the media-append screen in Compose and passes the media chosen through a picker contract
 * to the fragment-scoped view model; the screen receives the fragment itself.
 */
package fr.ixvator.features.obvenex.ui.pages.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mediaappend.MediaAppendViewModel
import mediacontracts.MediaPickerContract

@AndroidEntryPoint
internal class MediaAppendFragment : Hilt_MediaAppendFragment() {

    private val viewModel: MediaAppendViewModel by viewModels()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; the picked URIs go straight to the view model.
     */
    private val pickerLauncher = registerForActivityResult(
        MediaPickerContract(6),
    ) { uris ->
        viewModel.handlePickedMedia(uris)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(
        context = requireContext(),
    ).apply {
        setViewCompositionStrategy(d1_2.c)
        setContent {
            MediaAppendScreen(fragment = this@MediaAppendFragment)
        }
    }
}
