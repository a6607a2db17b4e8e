package fr.ixvator.features.adview.container

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

/**
 * Fragment to display a full page error view.
 */
@AndroidEntryPoint
class AdViewErrorFragment : Hilt_AdViewErrorFragment() {

    companion object {
        const val BUNDLE_KEY_TITLE = "title"
        const val BUNDLE_KEY_MESSAGE = "message"
        const val BUNDLE_KEY_SHOULD_SHOW_RETRY = "should_show_retry"

        /**
         * @param titleRes Title shown on the Error Screen.
         * @param messageRes Message shown on the Error Screen.
         * @param shouldShowRetry When true, show a Retry button to retry the call when an error is encountered
         */
        fun newArgs(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            shouldShowRetry: Boolean,
        ): Bundle = bundleOf(
            BUNDLE_KEY_TITLE to titleRes,
            BUNDLE_KEY_MESSAGE to messageRes,
            BUNDLE_KEY_SHOULD_SHOW_RETRY to shouldShowRetry,
        )
    }

    /**
     * A listener interface to handle events related to the ad view error screen.
     */
    interface InteractionListener {
        /**
         * Called when the "Retry" button is clicked, indicating that the user wants to retry an action.
         */
        fun retryClicked()
    }

    private var listener: InteractionListener? = null

    @Inject
    lateinit var adViewTracker: AdViewContainerTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement InteractionListener; any other context throws
        // ClassCastException here.
        listener = context as InteractionListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate rather than onCreateView so a view recreation does not log the page
        // again.
        adViewTracker.trackAdViewErrorPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties composition to the view lifecycle so it is disposed with the view, not kept
            // until the fragment is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                LighthouseTheme(false) {
                    // Without arguments nothing is drawn; build them with newArgs so all three
                    // keys are present.
                    arguments?.let { args ->
                        val title = args.getInt(BUNDLE_KEY_TITLE)
                        val message = args.getInt(BUNDLE_KEY_MESSAGE)
                        val shouldShowRetry = args.getBoolean(BUNDLE_KEY_SHOULD_SHOW_RETRY)
                        AdViewError(
                            title = title,
                            message = message,
                            shouldShowRetry = shouldShowRetry,
                            onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                            onRetryClick = ::retryButton
                        )
                    }
                }
            }
        }
    }

    /**
     * The retry is tracked even when no listener is attached, before the activity is told to
     * retry.
     */
    fun retryButton() {
        adViewTracker.trackAdViewErrorRetry()
        listener?.retryClicked()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the activity once detached.
        listener = null
    }
}
