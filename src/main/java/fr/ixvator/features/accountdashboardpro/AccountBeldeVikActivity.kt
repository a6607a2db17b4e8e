/*
 * Shows the account dashboard screen in Compose and reports a page view each time the activity
 * resumes. onCreate wraps the screen route in the app theme and passes it the view model, several
 * injected helpers, and padding taken from the safe-drawing insets. onResume reads the account
 * type from the view model's user use case, builds the tracked path from it, and sends that path
 * to the view model's page tracker.
 */
package fr.ixvator.features.accountdashboardpro

import account.AccountRepository
import analytics.Tracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import base.BaseComponentActivity
import bundle.BundleBuilder
import connect.ConnectNavigator
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkHandler
import dialog.DialogRouter
import dispatchers.DispatcherProvider
import events.EventBus
import image.ImageLoader
import javax.inject.Inject
import legacy.LegacyRouter
import navigation.Navigator
import preferences.PreferenceStore
import price.PriceFormatter
import push.PushManager
import resources.ResourceProvider
import session.SessionManager
import snackbar.SnackbarHelper
import toggles.FeatureToggles
import tracking.PageTrackingEvent

@AndroidEntryPoint
class AccountBeldeVikActivity : BaseComponentActivity() {

    @Inject lateinit var dialogRouter: DialogRouter
    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    @Inject lateinit var priceFormatter: PriceFormatter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var tracker: Tracker
    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var featureToggles: FeatureToggles
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var preferenceStore: PreferenceStore
    @Inject lateinit var logger: ConnectNavigator
    @Inject lateinit var legacyRouter: LegacyRouter
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var jsonConstructors: com.google.gson.internal.e
    @Inject lateinit var pushManager: PushManager
    @Inject lateinit var bundleBuilder: BundleBuilder
    @Inject lateinit var snackbarHelper: SnackbarHelper

    /**
     * Activity-scoped view model from the viewModels delegate; it is created on first access and
     * survives configuration changes.
     */
    private val viewModel by viewModels<AccountBeldeVikViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContent so that the injected fields read while building the screen
        // are already set.
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Only the top and bottom safe-drawing insets become padding; left and right
                // insets are not applied here.
                AccountBeldeVikScreenRoute(
                    viewModel = viewModel,
                    dialogRouter = dialogRouter,
                    deepLinkHandler = deepLinkHandler,
                    tracker = tracker,
                    snackbarHelper = snackbarHelper,
                    paddingValues = WindowInsets.safeDrawing
                        .only(WindowInsetsSides.Top + WindowInsetsSides.Bottom)
                        .asPaddingValues()
                )
            }
        }
    }

    /**
     * Runs on every resume, so returning to this screen from another one tracks the page again.
     */
    override fun onResume() {
        super.onResume()
        val dashboardViewModel = viewModel
        // A null type gives compte::mes_donnees_personelles, type 2 gives
        // compte_pro::mes_donnees_personelles, and any other value, such as 1, gives
        // compte_part::mes_donnees_personelles.
        val accountType = dashboardViewModel.getUserUseCase().account.accountType
        // The tracked page path is prefixed by the account kind (type 2 is a pro account)
        val path = if (accountType == null) {
            "compte" + "::mes_donnees_personelles"
        } else {
            "compte_" + (if (accountType == 2) "pro" else "part") + "::mes_donnees_personelles"
        }
        // The second argument stays "compte" whatever the account type; only the path varies.
        dashboardViewModel.pageTracker.track(PageTrackingEvent(path, "compte"))
    }
}
