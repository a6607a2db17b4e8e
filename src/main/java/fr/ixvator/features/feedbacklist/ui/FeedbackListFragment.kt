/*
 * Hosts a Compose feedback-list screen inside a Hilt-injected fragment and turns the view model's
 * one-off events into fragment actions. onCreateView builds a ComposeView tied to the view
 * lifecycle, and onViewCreated then starts collecting the event flow. Each event leads to going
 * back, opening a URL in the browser, or showing a user-report dialog built by the injected
 * navigator. newInstance packs user info and source into the arguments bundle.
 */
package fr.ixvator.features.feedbacklist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInBrowser
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListEvent
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel
import fr.ixvator.features.userreport.UserReportNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@AndroidEntryPoint
public class FeedbackListFragment : Hilt_FeedbackListFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposing when the view lifecycle is destroyed ties the composition to the fragment's
        // view, so it is released even if the fragment instance itself survives on the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        setContent {
            LighthouseTheme {
                FeedbackListScreen(
                    model = feedbackListViewModel
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        subscribeFeedbackListEvent()
    }

    private fun subscribeFeedbackListEvent() {
        // Collection is gated twice. launchWhenResumed suspends below RESUMED, and
        // flowWithLifecycle cancels and restarts collection on leaving and re-entering RESUMED, so
        // no event is handled while paused. collectLatest cancels an unfinished handler when a
        // newer event arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            feedbackListViewModel.feedbackListEvent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { event ->
                    when (event) {
                        is FeedbackListEvent.NavigateTo.CloseScreen -> {
                            navigateToBack()
                        }

                        is FeedbackListEvent.NavigateTo.LegalMentions -> {
                            navigateToLegalMentions(event.url)
                        }

                        is FeedbackListEvent.NavigateTo.ReportFeedback -> {
                            navigateToUserReport(event.ownerId, event.feedbackId)
                        }
                    }
                }
        }
    }

    private fun navigateToBack() {
        // Going through the activity's dispatcher lets any registered back callbacks run before
        // the default back behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun navigateToLegalMentions(url: String) {
        requireActivity().openUrlInBrowser(url)
    }

    private fun navigateToUserReport(ownerId: String, feedbackId: String) {
        // The dialog lives in the child fragment manager under a fixed tag, and the fragment is
        // only built inside the lambda handed to showDialogFragmentLazy.
        childFragmentManager.showDialogFragmentLazy("UserReportDialogFragment") {
            userReportNavigator.newFragmentInstance(
                source = UserReportNavigator.ReportSource.FROM_FEEDBACK,
                userId = ownerId,
                feedbackId = feedbackId
            )
        }
    }

    public companion object {
        public const val TAG: String = "FeedbackListFragment"

        private const val KEY_USER_INFO: String = "feedback_list:user_info"
        private const val KEY_SOURCE: String = "feedback_list:source"

        public fun newInstance(
            userInfo: UserInfo?,
            source: Source?
        ): FeedbackListFragment = FeedbackListFragment().apply {
            // Either value may be null. Non-null values must be types bundleOf accepts, or it
            // throws IllegalArgumentException.
            arguments = bundleOf(
                KEY_USER_INFO to userInfo,
                KEY_SOURCE to source
            )
        }
    }

    @Inject
    internal lateinit var userReportNavigator: UserReportNavigator

    /**
     * Scoped to this fragment, the same instance backs both the Compose screen and the event
     * collection, and it survives configuration changes.
     */
    private val feedbackListViewModel: FeedbackListViewModel by viewModels()
}
