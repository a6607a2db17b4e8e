/*
 * Shows the return-parcel preparation screen: an app bar with a back action and a scrolling list
 * of three illustrated steps on a background chosen by night mode. It collects the view model's
 * uiState, and whenever a voucher URL is present it sends an ACTION_VIEW intent so that another
 * app opens it. Data moves one way, from the view model's saved state through uiState into this
 * composition, and the activity itself never writes state.
 */
package fr.ixvator.features.lorrario.preparereturnparcel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import base.MultiActivity
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.design.BulletStep
import fr.ixvator.design.LbcAppBar
import fr.ixvator.design.LbcBulletStep
import fr.ixvator.design.LbcIcons
import fr.ixvator.design.LbcPalette
import fr.ixvator.features.lorrario.R
import sdk.UiAwareComponentWrapper

@AndroidEntryPoint
class PrepareReturnParcelActivity : MultiActivity(5) {

    private val viewModel: PrepareReturnParcelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        UiAwareComponentWrapper.onCreate(this)
        super.onCreate(savedInstanceState)

        setContent {
            // collectAsState recomposes whenever the saved-state flow emits a new value.
            val uiState by viewModel.uiState.collectAsState()

            // The effect is keyed on the whole state object, so it runs again after any field
            // changes. If voucherUrl is still set at that point, for example when only the button
            // state changes, the URL is opened again.
            LaunchedEffect(key1 = uiState) {
                when {
                    uiState.voucherUrl != null -> {
                        // The URL string is parsed without checks. If no installed app can handle
                        // the resulting Uri, startActivity throws ActivityNotFoundException.
                        val request = Intent(Intent.ACTION_VIEW, uiState.voucherUrl?.let { Uri.parse(it) })
                        this@PrepareReturnParcelActivity.startActivity(request)
                    }
                }
            }

            val configuration = LocalConfiguration.current
            // Dark mode uses the neutral primary colour as the page background, and light mode
            // uses the neutral background colour.
            val backgroundColor = when (configuration.isNightModeActive) {
                true -> LbcPalette.neutral.primary
                false -> LbcPalette.neutral.background
            }

            // The app bar title is left empty, and the back action just finishes the activity.
            Scaffold(
                backgroundColor = backgroundColor,
                topBar = {
                    val state = rememberLazyListState()
                    LbcAppBar(
                        onClickAction = { finish() },
                        iconAction = LbcIcons.ChevronLeft,
                        title = "",
                        showDivider = state.firstVisibleItemIndex != 0 || state.firstVisibleItemScrollOffset != 0
                    )
                }
            ) { innerPadding ->
                val state = rememberLazyListState()
                // The Scaffold's inner padding is not applied here. The first spacer makes up for
                // it instead.
                LazyColumn(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    state = state
                ) {
                    // This spacer has the Scaffold's top padding plus 16dp, so the first step
                    // starts below the app bar and the app bar can overlay content as it scrolls.
                    // For example, a 56dp bar gives a 72dp spacer.
                    item {
                        Spacer(
                            modifier = Modifier
                                .height(innerPadding.calculateTopPadding() + 16.dp)
                        )
                    }
                    item {
                        // The strings are resolved through the activity's getString, and the list
                        // order sets the order of the three bullets on screen.
                        val steps = listOf(
                            BulletStep(
                                icon = LbcIcons.Qrcode,
                                title = AnnotatedString(getString(R.string.prepare_return_parcel_first_step_title)),
                                subtitle = AnnotatedString(getString(R.string.prepare_return_parcel_first_step_description))
                            ),
                            BulletStep(
                                icon = LbcIcons.Magazine,
                                title = AnnotatedString(getString(R.string.prepare_return_parcel_second_step_title)),
                                subtitle = AnnotatedString(getString(R.string.prepare_return_parcel_second_step_description))
                            ),
                            BulletStep(
                                icon = LbcIcons.Shop,
                                title = AnnotatedString(getString(R.string.prepare_return_parcel_third_step_title)),
                                subtitle = AnnotatedString(getString(R.string.prepare_return_parcel_third_step_description))
                            )
                        )
                        LbcBulletStep(
                            steps = steps
                        )
                    }
                    item {
                        // This trailing 48dp spacer leaves space below the last step when the list
                        // is scrolled to its end.
                        Spacer(modifier = Modifier.height(48.dp))
                    }
                }
            }
        }
    }
}
