/*
 * Hosts the braladex screen: it calls configure before super.onCreate, then sets the Compose
 * content to SecurityNorlalioContent with the injected navigator and viewModelFactory.
 */
package fr.ixvator.features.braladex

import android.os.Bundle
import androidx.activity.compose.setContent
import galnemex.ui.GeneratedActivityBase
import java.util.Locale
import javax.inject.Inject
import accountsettings.AccountNavigators
import setup.configure
import app.account.marker.EventTracker

class BralaDexActivity : GeneratedActivityBase(1) {

    /**
     * Both lateinit fields must be injected before setContent composes, or reading them throws.
     */
    @Inject
    lateinit var navigator: EventTracker

    @Inject
    lateinit var viewModelFactory: AccountNavigators

    override fun onCreate(savedInstanceState: Bundle?) {
        configure()
        super.onCreate(savedInstanceState)
        setContent {
            SecurityNorlalioContent(
                navigator = navigator,
                viewModelFactory = viewModelFactory
            )
        }
    }

    companion object {

        /**
         * Locale.ROOT keeps the result the same on every device locale; for example, Satisfying
         * gives satisfying.
         */
        fun statusToLowerCase(status: BralaDexDashboardState.SecurityNorlalioStatus) =
            status.name.lowercase(Locale.ROOT)
    }
}
