/*
 * Renders an ad slot in Compose and holds a few small mappers. PluginContent collects the
 * BackfillViewModel's UI state, backfill flag and attributes, starts loadAd once, and reports
 * visibility to the view model. It then dispatches on the state to a spinner, a native ad card
 * (ComposeNativeAd), a wrapped Android view (WebContent) or the header. The container keeps the
 * last measured content height as its minimum height, so switching states does not collapse it
 * until NoAd clears it. getInstance separately returns a PrivacyScreen from one lazily created,
 * lock-guarded MultiCaseSuspendLambda.
 */
package app.ui4

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import adstate.Account
import app.feedback.ui.ActionWrapper
import adstate.NoAd
import app.ads6.ViewBasedAd
import app.continuations.MultiCaseSuspendLambda
import cards.AdCard
import ads.config.AdConfigProvider
import app.search.state.SearchUtils
import app.canvas.ForwardingDrawScope
import effects.ObserveLifecycle
import filters.ActivityFilter
import filters.ShowWhenActive
import filters.ShowWhenInactive
import loading.LoadingIndicators
import app.ads.nativead.BackfillViewModel
import nativead.NativeAdLayout
import nativead.ScreenContentLambda
import ordering.AlternateSortMode
import ordering.DefaultSortMode
import ordering.SortMode
import app.ads.slot.AdSlot
import app.continuation12.Choice
import sorting.SortOrder

object FlowScreens {
    /**
     * Lazily created by getInstance and reused on every later call; it is a public var, so it can
     * also be replaced from outside.
     */
    var instance: MultiCaseSuspendLambda? = null

    @Synchronized
    fun getInstance(): PrivacyScreen {
        // Both required option properties are always set, so the error path below is never taken
        val setProperties = (1 or 2).toByte()
        // 1 or 2 is 3, so this branch runs.
        if (setProperties.toInt() == 3) {
            val options = PrivacyScreenOptions()
            // The method already holds the FlowScreens object's monitor through @Synchronized, and
            // this block additionally locks the class object while the shared instance is checked
            // and created.
            return synchronized(FlowScreens::class.java) {
                if (instance == null) {
                    instance = MultiCaseSuspendLambda(3)
                }
                // The result of get is cast, so a value that is not a PrivacyScreen throws
                // ClassCastException here.
                instance!!.get(options) as PrivacyScreen
            }
        }
        // Each bit left clear names one property in the message: bit 1 is enableFirelog and bit 2
        // is firelogEventType.
        val missing = StringBuilder()
        if (setProperties.toInt() and 1 == 0) {
            missing.append(" enableFirelog")
        }
        if (setProperties.toInt() and 2 == 0) {
            missing.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:" + missing.toString())
    }

    /**
     * The when expression has no else, so a new SortMode case fails to compile until it is mapped
     * here.
     */
    fun SortMode.toSortOrder(): SortOrder = when (this) {
        DefaultSortMode -> Choice.Default
        AlternateSortMode -> Choice.Alternate
    }

    fun ActivityFilter.isEnabledFor(scope: ForwardingDrawScope): Boolean {
        val layout = scope.layout
        return when (this) {
            // ShowWhenActive passes exactly when the scope's layout is active, and
            // ShowWhenInactive passes exactly when it is not.
            ShowWhenActive -> layout.isActive()
            ShowWhenInactive -> !layout.isActive()
        }
    }

    @Composable
    fun PluginContent(
        header: @Composable () -> Unit,
        footer: @Composable () -> Unit,
        plugin: AdSlot,
        configuration: AdConfigProvider,
        modifier: Modifier,
        viewModel: BackfillViewModel
    ) {
        // Each collected flow recomposes this function when it emits.
        val ui = viewModel.uiStateFlow.collectAsState()
        val enabled = viewModel.backfillEnabledFlow.collectAsState()
        val meta = viewModel.attributes.collectAsState()
        val requestResultFactory = ScreenContentLambda(viewModel)
        val density = LocalDensity.current
        // Last measured content height, used as the container's minimum height so a switch from an
        // ad to the spinner keeps the same space.
        var height by remember { mutableStateOf(0.dp) }
        val show = remember {
            mutableStateOf(false)
        }
        val context = LocalContext.current

        // Keyed on Unit, so loadAd runs once per entry into composition, not on recomposition.
        LaunchedEffect(Unit) {
            viewModel.loadAd(plugin, configuration, context)
        }

        val onVisible = { viewModel.onAdVisible(context) }

        // Reports the ad once it has been laid out inside the visible part of the view
        val view = LocalView.current
        val status = remember { mutableStateOf(false) }
        // onVisible is the only non-null callback given to the lifecycle observer.
        ObserveLifecycle(null, { onVisible() }, null, null)
        // Restarts whenever status changes and reports only on a change to true, so the ad is
        // reported again each time it becomes visible after being hidden.
        LaunchedEffect(status.value) {
            if (status.value) {
                onVisible()
            }
        }
        val containerModifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = height)
            .animateContentSize()
            .onGloballyPositioned { coordinates ->
                status.value = view.isShown && coordinates.boundsInWindow().height > 0f
            }

        Box(modifier = containerModifier, contentAlignment = Alignment.Center) {
            val contentModifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { size -> height = with(density) { size.height.toDp() } }

            when (val currentState = ui.value) {
                is Account -> LoadingIndicators.spinner()
                is ActionWrapper -> {
                    // Keyed on the state, so each new native ad gets a fresh guard, and repeated
                    // taps on one ad call onAdClicked only once.
                    val clicked = remember(currentState) { mutableStateOf(false) }
                    ComposeNativeAd(
                        requestResultFactory,
                        {
                            if (!clicked.value) {
                                clicked.value = true
                                requestResultFactory.onAdClicked()
                            }
                        },
                        { footer() },
                        currentState,
                        contentModifier
                    )
                }
                is ViewBasedAd -> WebContent(currentState, contentModifier)
                is NoAd -> {
                    // Clears the minimum height so the header is not padded by the previous ad's
                    // height.
                    height = 0.dp
                    header()
                }
            }

            // The debug sheet appears only while backfill is enabled, and show tracks whether it
            // was opened by click or closed by dismiss.
            if (enabled.value) SearchUtils.showDebugInfoSheet(
                adState = ui.value,
                metaInfo = meta.value,
                isBackfilling = show.value,
                onClick = { show.value = true },
                onDismiss = { show.value = false }
            )
        }
    }

    @Composable
    fun ComposeNativeAd(
        actions: ScreenContentLambda,
        onClick: () -> Unit,
        content: @Composable () -> Unit,
        currentState: ActionWrapper,
        modifier: Modifier
    ) {
        // The whole card takes the click, and NativeAdLayout receives the footer slot and the
        // actions object.
        AdCard(onClick, modifier) {
            NativeAdLayout(currentState, content, actions)
        }
    }

    @Composable
    fun WebContent(currentState: ViewBasedAd, modifier: Modifier) {
        val measuredHeight = remember { mutableIntStateOf(0) }
        Box {
            // Keying on the state makes AndroidView call factory again for a new ad, because
            // factory otherwise runs only once.
            key(currentState) {
                AndroidView(
                    factory = { currentState.view },
                    modifier = modifier
                        .onSizeChanged { size -> measuredHeight.intValue = size.height }
                )
            }
            // Keep the loading indicator until the ad view has been measured
            if (measuredHeight.intValue == 0) {
                LoadingIndicators.spinner()
            }
        }
    }
}
