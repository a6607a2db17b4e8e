/*
 * Shows the AdOptions composable inside IxvatorTheme and relays events from the view model's event
 * channel to the host's ResultListener. The listener is taken from the context on attach and
 * cleared on detach, and events are observed against the view lifecycle rather than the
 * fragment's.
 */
package fr.ixvator.features.adoptions.ui.options

import adoptions.options.navigation.AdOptionsViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.listener.ResultListener
import app.lanmetra.creation.composeView
import app.ui2.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdOptionsComposeFragment : Hilt_AdOptionsComposeFragment() {

    private var listener: ResultListener? = null
    private val viewModel: AdOptionsViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement ResultListener, otherwise this cast throws
        // ClassCastException during attach.
        listener = context as ResultListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        IxvatorTheme {
            AdOptions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventChannel.observe(viewLifecycleOwner) {
            listener?.onResultEvent(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
