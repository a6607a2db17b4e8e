/*
 * Renders the conversation screen with Compose from the view model's state holders and routes the
 * view model's one-off events to ConversationEventHandler. That handler reads the injected
 * navigators through this fragment. When the view is created, a performance trace observer is
 * attached to the fragment lifecycle.
 */
package fr.ixvator.features.messagingconversation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adview2.AdViewNavigator
import androidx.fragment.app.viewModels
import app.bridge.AppBridge
import zenvalix.ZenvaLixNavigator
import composehost.contentForCompose
import app.contactcenter.ContactCenterIntentFactory
import app.profileinstaller.ProfileInstallerHelper
import fr.ixvator.libraries.metrics.traces.PerformanceTraceObserver
import app.config4.RemoteFlag
import javax.inject.Inject
import lifecycleflow.observe
import messagingintegration.MessagingIntegrationNavigator
import app.profilepublic.navigation.ZalreVikNavigator
import app.marker4.EmptyCallback
import app.splash.AppHelper
import app.flow.resume.TargetWrapper
import app.transaction3.ListingIntentFactory

class ConversationFragment : Hilt_ConversationFragment() {

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var transactionNavigator: ListingIntentFactory

    @Inject
    lateinit var zalreVikNavigator: ZalreVikNavigator

    @Inject
    lateinit var torteNiaNavigator: EmptyCallback

    @Inject
    lateinit var zenvaLixNavigator: ZenvaLixNavigator

    @Inject
    lateinit var browserTabFlowNavigator: AppBridge

    @Inject
    lateinit var messagingIntegrationNavigator: MessagingIntegrationNavigator

    @Inject
    lateinit var reportNavigator: AppHelper

    @Inject
    lateinit var pictureGalleryNavigator: RemoteFlag

    @Inject
    lateinit var contactFormNavigator: ProfileInstallerHelper

    @Inject
    lateinit var displayPerformanceTracer: TargetWrapper

    @Inject
    lateinit var contactCenterNavigator: ContactCenterIntentFactory

    /**
     * Declared as the ConversationViewModel interface but created as ConversationViewModelImpl,
     * and onViewCreated casts it back to the implementation to reach eventChannel.
     */
    val viewModel: ConversationViewModel
            by viewModels<ConversationViewModelImpl>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = contentForCompose {

        // User input flows back through handleInput, while the header, list, draft, attachment and
        // call-help states are passed in for the view to read.
        ConversationView(
            viewModel::handleInput,
            viewModel.header,
            viewModel.listState,
            viewModel.draftState,
            viewModel.draftAttachmentState,
            viewModel.callHelpButtonState
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(lifecycle) {
            // The trace named conversation_display is tied to this fragment's lifecycle, not to
            // the view's lifecycle.
            addObserver(
                PerformanceTraceObserver(
                    performanceTracer = displayPerformanceTracer,
                    traceName = "conversation_display",
                    lifecycle = this
                )
            )
        }
        with(viewModel as ConversationViewModelImpl) {
            // Observing with viewLifecycleOwner stops event delivery once the view is destroyed,
            // and a new handler is registered each time a view is created.
            eventChannel.observe(viewLifecycleOwner, ConversationEventHandler(this@ConversationFragment))
        }
    }
}
