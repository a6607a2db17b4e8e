/*
 * Hosts a Compose screen for a confirmed availability that is awaiting its label. The screen gets
 * a lazily obtained view model, and Hilt supplies the tracker and serializer fields.
 */
package fr.ixvator.p2pavailabilityconfirmation

import analytics.ListingAnalyticsTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import base.BaseComponentActivity
import countdown.CountdownConfigSerializer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
public class AvailabilityConfirmedAwaitingLabelActivity : BaseComponentActivity() {

    public companion object {
        public const val DEFAULT_CODE: Int = 0
    }

    @Inject
    lateinit var listingAnalyticsTracker: ListingAnalyticsTracker

    @Inject
    lateinit var countdownConfigSerializer: CountdownConfigSerializer

    /**
     * Lazy, so the provider is reached only on first use inside setContent; the instance survives
     * configuration changes.
     */
    private val viewModel: AvailabilityConfirmedAwaitingLabelViewModel by lazy {
        ViewModelProvider(this)[AvailabilityConfirmedAwaitingLabelViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is edge to edge before any content is
        // attached.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        setContent {
            AvailabilityConfirmedAwaitingLabelScreen(viewModel)
        }
    }
}
