/*
 * Fragment that shows a Compose inbox screen and routes its clicks to injected helpers.
 * onCreateView returns a ComposeHost view whose content is ListingInboxContentScreen. The screen
 * receives login, settings and contact callbacks, the view model through a lambda, and
 * imageLoader::load as loadAsync. The view model comes from viewModels(), so it is scoped to this
 * fragment and survives recreation of the fragment's view.
 */
package fr.ixvator.features.messagingplaceholder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import app.customerservice.CustomerServiceIntents
import dagger.hilt.android.AndroidEntryPoint
import app.di2.ModelHolder
import app.connectors.MessagingInboxViewModel
import javax.inject.Inject
import navigation.Navigator
import app.notificationcenter.navigation.NotificationCenterRouter
import app.refresh.Refreshable
import tracing.PerfTraceManager

@AndroidEntryPoint
public class MessagingPlaceholderFragment : Hilt_MessagingPlaceholderFragment(), Refreshable {

    @Inject
    public lateinit var analytics: Navigator

    @Inject
    public lateinit var navigator: NotificationCenterRouter

    @Inject
    public lateinit var actionHandler: CustomerServiceIntents

    @Inject
    public lateinit var imageLoader: ModelHolder

    @Inject
    public lateinit var traceReporter: PerfTraceManager

    /**
     * Created lazily on first access, and reading it before the fragment is attached throws.
     */
    private val viewModel: MessagingInboxViewModel by viewModels()

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost {
        // The login callback pairs the message supplied by the screen with
        // EndPoints.MESSAGING_INBOX_SCREEN_PATH as the deeplink. Settings and contact clicks pass
        // straight through as method references. onCategoryClick does nothing, and isDebug follows
        // the build type.
        ListingInboxContentScreen(
            onLoginClick = { message ->
                navigator.showLogin(
                    message = message,
                    deeplinkPath = EndPoints.MESSAGING_INBOX_SCREEN_PATH
                )
            },
            onSettingsClick = actionHandler::showNotificationsPreferences,
            onContactClick = actionHandler::showContactForm,
            viewModel = {
                viewModel
            },
            onCategoryClick = {},
            loadAsync = imageLoader::load,
            isDebug = BuildConfig.DEBUG
        )
    }

    override fun refresh() {
    }
}
