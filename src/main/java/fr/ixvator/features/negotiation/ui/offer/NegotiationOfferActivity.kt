/*
 * Shows the offer screen by passing an OfferViewModel to OfferRoute; its back action finishes the
 * activity.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NegotiationOfferActivity : ComponentActivity() {

    /**
     * Resolved lazily on first use inside setContent, and kept by ViewModelProvider across
     * configuration changes.
     */
    private val offerViewModel: OfferViewModel by lazy {
        ViewModelProvider(this)[OfferViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OfferRoute(
                viewModel = offerViewModel,
                onBackButtonClick = { finish() }
            )
        }
    }
}
