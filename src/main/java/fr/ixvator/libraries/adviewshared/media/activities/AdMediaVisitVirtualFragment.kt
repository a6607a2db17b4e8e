/*
 * Hosts a Compose web view that loads a virtual-visit URL taken from the fragment arguments, and
 * reports each resume to the hosting AdMediaActivity. The content reads the URL while composing
 * and throws if the key is absent or holds null, so the fragment needs arguments such as those
 * built by newInstance.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * A fragment that displays a virtual visit in a web view.
 */
class AdMediaVisitVirtualFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed even if the fragment itself is kept.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            LighthouseTheme {
                // newInstance accepts a null URL, and a stored null also reaches this error.
                val virtualUrl = requireArguments().getString(VIRTUAL_VISIT_URL_KEY)
                    ?: error("$VIRTUAL_VISIT_URL_KEY string value is required but not present in the bundle.")
                WebView(
                    state = rememberWebViewState(url = virtualUrl),
                    onCreated = {
                        it.settings.javaScriptEnabled = true
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast throws unless the hosting activity is an AdMediaActivity, and trackVirtualTab
        // runs on every resume.
        val activity = requireActivity() as AdMediaActivity
        activity.trackVirtualTab()
    }

    companion object {
        const val TAG = "AdMediaVisitVirtualFragment"
        const val VIRTUAL_VISIT_URL_KEY = "virtual_tour_key"

        /**
         * Creates an [AdMediaVisitVirtualFragment] instance.
         *
         * @return A new [AdMediaVisitVirtualFragment]
         */
        fun newInstance(virtualVisitUrl: String?): AdMediaVisitVirtualFragment {
            val fragment = AdMediaVisitVirtualFragment()
            // A null URL is stored as-is under the key.
            fragment.arguments = bundleOf(VIRTUAL_VISIT_URL_KEY to virtualVisitUrl)
            return fragment
        }
    }
}
