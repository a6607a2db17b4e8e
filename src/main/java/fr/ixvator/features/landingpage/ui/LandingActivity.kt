/*
 * Starts the landing flow by setting a Compose navigation host as content. The host receives the
 * injected intent factories, auth and configuration providers, and a close callback that finishes
 * the activity.
 */
package fr.ixvator.features.landingpage.ui

import activitysetup.ClickableRow
import adview2.AdViewNavigator
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import appconfig.ConfigurationProvider
import auth.AuthStatusProvider
import dagger.hilt.android.AndroidEntryPoint
import app.home.deeplink.HomeIntentFactory
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.landing5.LandingIntentFactory
import welrera.WelreRaIntentFactory
import app.webview.WebViewLauncher

@AndroidEntryPoint
class LandingActivity : AppCompatActivity() {

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    @Inject
    lateinit var welreRaIntentFactory: WelreRaIntentFactory

    @Inject
    lateinit var landingIntentFactory: LandingIntentFactory

    @Inject
    lateinit var homeIntentFactory: HomeIntentFactory

    @Inject
    lateinit var authStatusProvider: AuthStatusProvider

    @Inject
    lateinit var configurationProvider: ConfigurationProvider

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var baseUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so whatever it installs is in place before the superclass
        // runs and before content is set.
        ClickableRow.install(this@LandingActivity)
        super.onCreate(savedInstanceState)
        // The web view launcher and the WelreRa intent factory are passed wrapped in
        // WeakReference, so the composition holds them only weakly. The other dependencies are
        // passed directly.
        setContent {
            LandingNavigation(
                landingIntentFactory = landingIntentFactory,
                homeIntentFactory = homeIntentFactory,
                authStatusProvider = authStatusProvider,
                configurationProvider = configurationProvider,
                webViewLauncher = WeakReference(webViewLauncher),
                welreRaIntentFactory = WeakReference(welreRaIntentFactory),
                onClose = ::finish,
            )
        }
    }
}
