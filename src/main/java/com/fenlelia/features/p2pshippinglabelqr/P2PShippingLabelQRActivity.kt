/*
 * Shows the QR code of a generated shipping label. On creation the activity reads an optional
 * parcelable event from its launch intent under the extra "qr_generated_event". It turns that
 * event into two values, the body state and the top bar state. Both go through rememberSaveable,
 * so they are computed once and restored after recreation instead of being re-read.
 * ShippingLabelQRScreen then lays out the top bar and picks the body content from the state alone,
 * holding no state of its own.
 */
package com.fenlelia.features.p2pshippinglabelqr

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.fenlelia.features.p2pshippinglabelqr.model.ShippingLabelQRUiState
import com.fenlelia.features.p2pshippinglabelqr.model.ShippingLabelQRUiState.Error
import com.fenlelia.features.p2pshippinglabelqr.model.ShippingLabelQRUiState.Loaded
import com.fenlelia.features.p2pshippinglabelqr.model.ShippingLabelQRUiState.Loading
import com.fenlelia.features.p2pshippinglabelqr.model.ShippingLabelQRUiState.WaitingForLabelGeneration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import n.BaseComponentActivity
import YB.SavedState

@AndroidEntryPoint
class P2PShippingLabelQRActivity : BaseComponentActivity() {

    @Inject
    lateinit var savedState: SavedState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ShippingLabelQRTheme {
                val uiState = loadState()
                val topBarState = loadTopBarState()
                // Kept in a MutableState and saved with TopBarLayoutDefault.Saver, so the same
                // holder is passed down across recompositions and restored after the activity is
                // recreated.
                val topBarLayoutState = rememberSaveable(stateSaver = TopBarLayoutDefault.Saver) {
                    mutableStateOf(TopBarLayoutDefault())
                }

                ShippingLabelQRScreen(
                    uiState = uiState,
                    topBarState = topBarState,
                    topBarLayoutState = topBarLayoutState
                )
            }
        }
    }

    /**
     * Because ShippingLabelQRUiState is Parcelable, rememberSaveable can store it in the saved
     * Bundle without a custom saver. A Success event becomes Loaded, copying imageUrl,
     * shippingType and reference. Failure becomes Error, and a missing extra gives Loading.
     */
    @Composable
    private fun loadState(): ShippingLabelQRUiState =
        rememberSaveable(key = "qr_generated_event") {
            when (val event = intent.getParcelableCompat("qr_generated_event", QrCodeGeneratedEvent::class.java)) {
                is QrCodeGeneratedEvent.Success -> Loaded(
                    qrCodeUrl = event.imageUrl,
                    shippingType = event.shippingType,
                    reference = event.reference
                )

                QrCodeGeneratedEvent.Failure -> Error
                null -> Loading
            }
        }

    /**
     * Builds the bar title from the carrier: a Success event with HERMES yields "Shipping with
     * Hermes", and DHL yields "Shipping with DHL". Failure keeps a back arrow but an empty title.
     * The result is converted through TopBarState.Saver so it can be saved.
     */
    @Composable
    private fun loadTopBarState() =
        rememberSaveable(key = "qr_generated_event", saver = TopBarState.Saver) {
            when (val event = intent.getParcelableCompat("qr_generated_event", QrCodeGeneratedEvent::class.java)) {
                is QrCodeGeneratedEvent.Success -> {
                    val shippingName = when (event.shippingType) {
                        ShippingType.DHL -> "DHL"
                        ShippingType.HERMES -> "Hermes"
                    }
                    TopBarState(
                        title = "Shipping with $shippingName",
                        navigationIconState = NavigationIconState.Back
                    )
                }

                QrCodeGeneratedEvent.Failure -> TopBarState(
                    title = "",
                    navigationIconState = NavigationIconState.Back
                )

                null -> TODO()
            }
        }
}

@Composable
fun ShippingLabelQRScreen(
    uiState: ShippingLabelQRUiState,
    topBarState: TopBarState,
    topBarLayoutState: MutableState<TopBarLayoutDefault>
) {
    // The Scaffold's paddingValues are applied to the Box, so body content is not drawn under the
    // top bar.
    Scaffold(
        topBar = {
            TopBar(
                modifier = Modifier.fillMaxWidth(),
                topBarState = topBarState,
                topBarLayoutState = topBarLayoutState
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            when (uiState) {
                Loading -> {
                    Text(text = "Loading...")
                }

                // Draws nothing, leaving only the top bar visible.
                WaitingForLabelGeneration -> Unit

                is Loaded -> {
                    // Loads the QR image from qrCodeUrl with Coil and centres it in the Box;
                    // contentDescription is null, so accessibility services get no label for it.
                    AsyncImage(
                        modifier = Modifier.align(Alignment.Center),
                        model = uiState.qrCodeUrl,
                        contentDescription = null,
                    )
                }

                Error -> {
                    Text(text = "Something went wrong...")
                }
            }
        }
    }
}
