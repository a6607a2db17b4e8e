/*
 * Activity that hosts subscription booking. Hilt injects the navigator and dependencies, and the
 * view model is obtained lazily. onCreate then hands these, together with a close callback that
 * finishes the activity, to the Compose BookingContent screen.
 */
package fr.ixvator.features.subscriptionbooking.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import dependencies.BookingDependencies
import javax.inject.Inject
import navigation.SubscriptionBookingNavigator
import subscriptionbooking.SubscriptionBookingViewModel

@AndroidEntryPoint
class SubscriptionBookingActivity : AppCompatActivity() {

    /**
     * Scoped to this activity through viewModels, so the same instance survives configuration
     * changes.
     */
    private val viewModel by viewModels<SubscriptionBookingViewModel>()

    // Injections
    @Inject internal lateinit var navigator: SubscriptionBookingNavigator
    @Inject internal lateinit var dependencies: BookingDependencies

    // Callback handed to the screen content
    private val onClose: () -> Unit = { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, where Hilt fills the lateinit fields; reading them before
        // that would throw.
        setContent {
            BookingContent(
                navigator = navigator,
                dependencies = dependencies,
                viewModel = viewModel,
                onClose = onClose
            )
        }
    }
}
