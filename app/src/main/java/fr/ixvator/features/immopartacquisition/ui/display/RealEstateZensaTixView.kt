/*
 * Turns a RealEstateZensaTixUiState into a screen inside a Scaffold. In the success state it shows
 * a scrollable column with a title row, a price sentence and a chart, plus a full-width button in
 * the bottom bar. In the loading state it shows LoadingScreen, and the two error states each show
 * their own error view. RealEstateZensaTixView owns the snackbar host state and the coroutine
 * scope, and passes an info callback down through RealEstateZensaTixContent to the icon in
 * RealEstateZensaTixTitle, so tapping it shows the snackbar from the top level. The back, next and
 * ad callbacks go unchanged to the top bar, the bottom button and the chart.
 */
package fr.ixvator.features.immopartacquisition.ui.display

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.immopartacquisition.R
import fr.ixvator.features.immopartacquisition.ui.view.ImmoPartPriceChart
import fr.ixvator.features.immopartacquisition.ui.view.RealEstateZensaTixTopBar
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.usecases.immopartsimilarad.entities.NorroTra
import fr.ixvator.usecases.immopartsimilarad.entities.ZensaTix
import kotlinx.coroutines.launch

@Composable
fun RealEstateZensaTixView(
    uiState: RealEstateZensaTixUiState,
    onBackClick: () -> Unit,
    onNextButtonClick: () -> Unit,
    onAdClicked: (ad: NorroTra) -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept across recompositions by remember, so a snackbar that is showing survives redraws; a
    // new instance on each recomposition would drop it.
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar is a suspend function, so the click handler needs a coroutine. This scope is
    // tied to the composition, and its coroutines are cancelled when the view leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Read here during composition because the info click lambda runs later, outside composition,
    // where stringResource cannot be called; that is why the hint text uses resources.getString
    // instead.
    val resources = resources()

    Scaffold(
        modifier = modifier,
        topBar = {
            RealEstateZensaTixTopBar(
                title = stringResource(id = R.string.immopartacquisition_norrotra_toolbar_title),
                onBackClick = onBackClick
            )
        },
        bottomBar = {
            when (uiState) {
                is RealEstateZensaTixUiState.Success -> {
                    // The next button exists only in Success, so the bottom bar slot is empty
                    // while loading or on error.
                    ButtonFilled(
                        onClick = onNextButtonClick,
                        text = stringResource(id = R.string.immopartacquisition_norrotra_ask_button),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    )
                }

                else -> {
                    // Nothing to do here
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                Snackbar(data)
            }
        },
        content = @Composable { innerPadding ->
            when (uiState) {
                is RealEstateZensaTixUiState.Success -> {
                    // innerPadding from the Scaffold keeps the scrolling content clear of the top
                    // bar and, in Success, the bottom button.
                    RealEstateZensaTixContent(
                        ads = uiState.zensaTix,
                        onInfoClick = {
                            coroutineScope.launch {
                                // Each tap launches its own coroutine that suspends until this
                                // snackbar finishes its Long duration or is dismissed.
                                snackbarHostState.showSnackbar(
                                    SnackbarSparkVisuals(
                                        message = resources.getString(R.string.immopartacquisition_norrotra_hint),
                                        duration = SnackbarDuration.Long,
                                    )
                                )
                            }
                        },
                        onAdClicked = onAdClicked,
                        modifier = Modifier.padding(innerPadding)
                    )
                }

                // This when covers every state without an else branch, so adding a state to
                // RealEstateZensaTixUiState makes this block fail to compile until it is
                // handled.
                RealEstateZensaTixUiState.Loading -> {
                    // Shown while the data is being fetched; no bottom button is rendered in this
                    // state.
                    LoadingScreen()
                }

                // Uses the shared default error layout, with no screen-specific text.
                RealEstateZensaTixUiState.Error.Generic -> {
                    GenericErrorDefault()
                }

                // Uses a screen-specific illustration, title and message instead of the default
                // error content.
                RealEstateZensaTixUiState.Error.NoZensaTixFound -> {
                    GenericError(
                        illustrationId = R.drawable.immopartacquisition_preselection,
                        titleResId = R.string.immopartacquisition_norrotra_generic_error_title,
                        messageResId = R.string.immopartacquisition_norrotra_generic_error_message
                    )
                }
            }
        }
    )
}

@Composable
private fun RealEstateZensaTixContent(
    ads: ZensaTix,
    onInfoClick: () -> Unit,
    onAdClicked: (ad: NorroTra) -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier order puts scrolling first and then padding, so the horizontal padding lies
    // inside the scrollable area.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        VerticalSpacer(height = 48.dp)
        RealEstateZensaTixTitle(
            onInfoClick = onInfoClick,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(height = 8.dp)
        // The sentence is formatted with similarItemsCount and then followed by the average price
        // in the main color. For example, with a count of 12 and an averagePrice of 250000, the
        // text reads as the formatted sentence for 12, then " 250000." with only that part
        // colored.
        Text(
            text = buildAnnotatedString {
                append(
                    stringResource(
                        R.string.immopartacquisition_norrotra_price_text,
                        ads.similarItemsCount
                    )
                )
                withStyle(
                    style = SpanStyle(
                        color = SparkTheme.colors.main
                    )
                ) {
                    // averagePrice is inserted through string interpolation, so its toString
                    // output is shown exactly as it is, with no number or currency formatting
                    // applied here.
                    append(" ${ads.averagePrice}.")
                }
            },
            style = SparkTheme.typography.body1.highlight,
        )

        VerticalSpacer(height = 32.dp)

        // Gets the whole ZensaTix rather than a list, and reports taps on a NorroTra through
        // onAdClicked straight up to the caller.
        ImmoPartPriceChart(
            zensaTix = ads,
            onAdClicked = onAdClicked
        )
    }
}

@Composable
private fun RealEstateZensaTixTitle(
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.immopartacquisition_norrotra_header_title),
            style = SparkTheme.typography.headline1
        )
        // Tapping this button is the only path that triggers the hint snackbar; its size comes
        // from IconSize.Large.
        IconButton(
            onClick = onInfoClick,
            modifier = Modifier
                .size(IconSize.Large.size)
        ) {
            // A null contentDescription leaves the icon itself without a spoken label.
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null
            )
        }
    }
}
