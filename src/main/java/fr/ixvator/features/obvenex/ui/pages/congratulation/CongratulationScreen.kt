/*
 * Renders a congratulation screen as a Scaffold with an exit-only top bar, a snackbar host and a
 * body chosen by the CongratulationState subtype. Generic, Vacation and PackageQuotas share a
 * scrolling animation-and-text body, while BundleDiscounts hands its body to
 * CongratulationDiscountsScreen, and each of these four states also gets a button set below the
 * body. Snackbar requests go one way: the discounts body calls onSnackBarEvent, which launches
 * showSnackBarEvent on the screen's coroutine scope, and CongratulationSnackBarHost later reads
 * the colors back out of the snackbar visuals. User actions are passed straight to the caller's
 * lambdas, and the only state kept here is remembered UI state: snackbar host, scroll position and
 * measured animation height.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.obvenex.R
import kotlinx.coroutines.launch

@Composable
internal fun CongratulationScreen(
    congratulationState: CongratulationState,
    onDepositNewAdClicked: () -> Unit,
    onExitDepositClicked: () -> Unit,
    onGoToDashboardClicked: () -> Unit,
    onUpdateCalendarClicked: () -> Unit,
    onSwitchBundleDiscounts: (Boolean) -> Unit,
    clearObmeNoFailure: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope belongs to the composition, so snackbar coroutines launched from it are cancelled
    // when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the queue and the snackbar currently shown survive recomposition; the same
    // instance is shared by the event lambda and the host.
    val snackBarHostState = remember { SnackbarHostState() }

    // This lambda is remembered without keys, so it keeps the coroutineScope, host state and
    // clearObmeNoFailure from the first composition for the life of the screen.
    val onSnackBarEvent: (String, SnackbarColors) -> Unit = remember {
        { message: String, colors: SnackbarColors ->
            coroutineScope.launch {
                showSnackBarEvent(
                    snackBarHostState = snackBarHostState,
                    actionLabel = message,
                    snackbarColors = colors,
                    clearObmeNoFailure = clearObmeNoFailure
                )
            }
        }
    }

    // The caller's modifier is applied here only; the inner content gets a fresh Modifier padded
    // by the Scaffold's content padding so it does not sit under the top bar or snackbar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CongratulationTopAppBar(
                onExitDepositClicked = onExitDepositClicked,
            )
        },
        snackbarHost = {
            CongratulationSnackBarHost(
                snackBarHostState = snackBarHostState,
            )
        },
        content = { contentPadding ->
            CongratulationScreenContent(
                congratulationState = congratulationState,
                onDepositNewAdClicked = onDepositNewAdClicked,
                onGoToDashboardClicked = onGoToDashboardClicked,
                onUpdateCalendarClicked = onUpdateCalendarClicked,
                onSnackBarEvent = onSnackBarEvent,
                onSwitchBundleDiscounts = onSwitchBundleDiscounts,
                modifier = Modifier.padding(contentPadding),
            )
        },
    )
}

@Composable
private fun CongratulationTopAppBar(
    onExitDepositClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is empty on purpose of layout: the only visible element is the action icon that
    // triggers onExitDepositClicked.
    TopAppBar(
        title = {},
        modifier = modifier,
        actions = {
            IconButton(
                onClick = onExitDepositClicked,
                content = { CongratulationTopAppBarButton() },
            )
        },
    )
}

@Composable
private fun CongratulationSnackBarHost(
    snackBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Each snackbar is built from the SnackbarData shown on snackBarHostState, so its colors come
    // from the event that queued it rather than from this composable.
    SnackbarHost(
        hostState = snackBarHostState,
        snackbar = { data ->
            val visuals = data.visuals as SnackbarSparkVisuals
            val snackBarColors = visuals.colors
            Snackbar(
                modifier = modifier,
                colors = snackBarColors,
                actionLabel = stringResource(R.string.obvenex_congrats_bundle_discount_snackbar_close),
                onActionClick = { snackBarHostState.currentSnackbarData?.dismiss() },
                content = {
                    CongratulationSnackBarContent(visuals = visuals)
                },
            )
        },
    )
}

@Composable
private fun CongratulationScreenContent(
    congratulationState: CongratulationState,
    onDepositNewAdClicked: () -> Unit,
    onGoToDashboardClicked: () -> Unit,
    onUpdateCalendarClicked: () -> Unit,
    onSnackBarEvent: (message: String, colors: SnackbarColors) -> Unit,
    onSwitchBundleDiscounts: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp padding wraps both the body and the buttons, so buttons line up with the body's
    // edges.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        // States not listed draw no body; only the buttons block below is then reached, and it
        // also draws nothing for them.
        when (congratulationState) {
            is CongratulationState.Generic,
            is CongratulationState.Vacation,
            is CongratulationState.PackageQuotas -> {
                // weight(1f) gives the body all height left after the buttons, which keeps the
                // buttons at the bottom and makes the body scroll instead of pushing them off
                // screen.
                CongratulationContent(
                    congratulationState = congratulationState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                )
            }
            is CongratulationState.BundleDiscounts -> {
                // Gets the same weight as the shared body, so both layouts keep the buttons in the
                // same place.
                CongratulationDiscountsScreen(
                    onSnackBarEvent = onSnackBarEvent,
                    onSwitchBundleDiscounts = onSwitchBundleDiscounts,
                    bundleDiscountsState = congratulationState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                )
            }
            else -> Unit
        }

        CongratulationButtons(
            congratulationState = congratulationState,
            onDepositNewAdClicked = onDepositNewAdClicked,
            onGoToDashboardClicked = onGoToDashboardClicked,
            onUpdateCalendarClicked = onUpdateCalendarClicked,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * The passed modifier, which carries the 16dp top padding, is applied only to the first button of
 * each branch, so the padding separates the buttons from the body once rather than between
 * buttons.
 */
@Composable
private fun ColumnScope.CongratulationButtons(
    congratulationState: CongratulationState,
    onDepositNewAdClicked: () -> Unit,
    onGoToDashboardClicked: () -> Unit,
    onUpdateCalendarClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (congratulationState) {
        is CongratulationState.Generic,
        is CongratulationState.BundleDiscounts -> {
            ButtonFilled(
                text = stringResource(R.string.obvenex_congrats_deposit_new_ad),
                onClick = onDepositNewAdClicked,
                modifier = modifier,
            )
            VerticalSpacer(16.dp)
            // Uses its own fillMaxWidth modifier instead of the passed one, so it does not repeat
            // the top padding; the VerticalSpacer above supplies its gap.
            ButtonOutlined(
                text = stringResource(R.string.obvenex_congrats_deposit_go_to_dashboard),
                onClick = onGoToDashboardClicked,
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support,
            )
        }

        is CongratulationState.Vacation -> {
            // Vacation shows one button, which routes to onUpdateCalendarClicked rather than to
            // the dashboard.
            ButtonFilled(
                text = stringResource(R.string.obvenex_escrow_vacation_continue),
                onClick = onUpdateCalendarClicked,
                modifier = modifier,
            )
        }

        is CongratulationState.PackageQuotas -> {
            // PackageQuotas reuses the dashboard label but drops the new-ad button.
            ButtonFilled(
                text = stringResource(R.string.obvenex_congrats_deposit_go_to_dashboard),
                onClick = onGoToDashboardClicked,
                modifier = modifier,
            )
        }

        else -> Unit
    }
}

@Composable
private fun CongratulationContent(
    congratulationState: CongratulationState,
    modifier: Modifier = Modifier,
) {
    // The provider is scoped to this column only, so other scrollables, including the discounts
    // screen, keep the default overscroll behaviour.
    CompositionLocalProvider(
        value = LocalOverscrollConfiguration provides null, // Disable overscroll glow
    ) {
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState()),
        ) {
            // isUserPart selects between the two animation resources in CongratulationAnimation.
            CongratulationAnimation(isPart = congratulationState.isUserPart)
            VerticalSpacer(24.dp)
            // Computed once and used twice: to pick the title resource and to pick the body text
            // in the fallback branch.
            val isPackageQuotas = congratulationState is CongratulationState.PackageQuotas
            Text(
                text = stringResource(
                    id = when {
                        isPackageQuotas -> R.string.obvenex_congrats_title_package_quotas
                        else -> R.string.obvenex_congrats_title
                    },
                ),
                style = SparkTheme.typography.display3,
            )
            VerticalSpacer(24.dp)
            // Vacation shows the generic body text inside an outlined card; BundleDiscounts draws
            // nothing here because that state never reaches this function from the content switch.
            when (congratulationState) {
                is CongratulationState.Generic -> {
                    Text(
                        text = stringResource(R.string.obvenex_congrats_body),
                    )
                }
                is CongratulationState.Vacation -> {
                    CongratulationContentVacation()
                }
                is CongratulationState.BundleDiscounts -> Unit
                else -> {
                    // The fallback covers PackageQuotas and any other subtype, but only
                    // PackageQuotas adds a body; others end after the title.
                    when {
                        isPackageQuotas -> {
                            Text(
                                text = stringResource(R.string.obvenex_congrats_body_package_quotas),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.CongratulationContentVacation(modifier: Modifier = Modifier) {
    // Container and content colors come from the theme, so the card follows light or dark palettes
    // without local color values.
    Card(
        modifier = modifier,
        content = {
            Column(modifier = Modifier.padding(all = 16.dp)) {
                Text(
                    text = stringResource(R.string.obvenex_congrats_body),
                    style = SparkTheme.typography.body1,
                )
            }
        },
        colors = CardDefaults.outlinedCardColors(
            containerColor = SparkTheme.colors.mainContainer,
            contentColor = SparkTheme.colors.onSurface,
        ),
    )
}

@Composable
private fun CongratulationAnimation(
    isPart: Boolean,
    modifier: Modifier = Modifier,
) {
    // In inspection mode, as in a preview, a fixed 200dp placeholder is drawn instead of loading
    // the Lottie resource.
    if (LocalInspectionMode.current) {
        val animationShape = SparkTheme.shapes.medium
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(shape = animationShape)
                .background(color = SparkTheme.colors.infoContainer),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "CONGRATS ANIMATION",
                color = SparkTheme.colors.onInfoContainer,
                style = SparkTheme.typography.headline1,
            )
        }
    } else {
        val density = LocalDensity.current
        // Starts at 0dp, so the first frame lays out the animation with no height; the real height
        // is set after the first measurement.
        val lottieAnimationHeightDp = remember { mutableStateOf(0.dp) }
        val compositionRes = when (isPart) {
            true -> R.raw.obvenex_congrats
            false -> R.raw.obvenex_congrats_pro
        }
        // composition is null until the raw resource is loaded, so nothing is drawn before that
        // even once the height is known.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(compositionRes),
        )
        LottieAnimation(
            composition = composition,
            modifier = modifier
                .fillMaxWidth()
                .height(lottieAnimationHeightDp.value)
                .onGloballyPositioned {
                    // Height follows width at a fixed ratio; for example, at density 2 a width of
                    // 712px is 356dp, and 356dp / 1.78 gives a height of 200dp. Writing the state
                    // triggers a recomposition with that height, and later callbacks write the
                    // same value unless the width changes.
                    lottieAnimationHeightDp.value = with(density) {
                        it.size.width.toDp() / 1.78f
                    }
                },
        )
    }
}
