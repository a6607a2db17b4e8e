/*
 * Provides a retry error screen, a helper that orders expansion anchors by position, and a
 * composable that builds an ExpansionState. When enabled, that state is restored for the
 * provider's current key from a saveable map, using a spline-based fling behaviour. A
 * LaunchedEffect re-runs the restore whenever the key or its other inputs change. When disabled, a
 * plain default state is remembered instead.
 */
package app.ui.compose15

import androidx.collection.MutableLongList
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.carousel.ComposeHelpers
import app.carousel.GenericErrorButton
import gestures.DecayFlingBehavior
import scaffold.ExpansionAnchor
import scaffold.ExpansionKey
import scaffold.ExpansionKeyProvider
import scaffold.ExpansionState
import scaffold.ExpansionStateData

@Composable
fun RetryState(onRetryClick: () -> Unit, modifier: Modifier) {
    // Keyed on onRetryClick, so the wrapper keeps the same identity across recompositions until
    // the callback changes.
    val onClick = remember(onRetryClick) { { onRetryClick() } }
    ComposeHelpers.showIconMessage(
        modifier = modifier.navigationBarsPadding(),
        title = R.string.empty_offer_title,
        message = R.string.error_internet_connection_message,
        buttonConfig = GenericErrorButton(onButtonClicked = onClick)
    )
}

/**
 * For example, anchors at 300 (index 0) and 100 (index 1) pack to 300 shl 32 and (100 shl 32) or
 * 1, and after sorting index 1 comes first. The index can be read back from the low 32 bits.
 */
fun sort(scores: List<ExpansionAnchor>, totalSize: Int, density: Density): MutableLongList {
    val positions = MutableLongList(scores.size)
    scores.forEachIndexed { i, anchor ->
        val position = anchor.positionIn(totalSize, density)
        // Position in the upper 32 bits, original index in the lower 32 bits.
        positions.add((position.toLong() shl 32) or (i.toLong() and 0xFFFFFFFFL))
    }
    // Sorting the packed values orders the anchors by position, equal positions by index.
    positions.sort()
    return positions
}

@Composable
fun rememberCachedState(
    value: () -> ExpansionKeyProvider,
    enabled: Boolean
): ExpansionState {
    if (enabled) {
        // value() is called on every recomposition. The key it yields is what restarts the restore
        // effect below.
        val keyProvider = value()
        val decaySpec = rememberSplineBasedDecay<Float>()
        val flingBehavior = remember(decaySpec) { DecayFlingBehavior(decaySpec) }
        val key = keyProvider.key
        // The saver copies the map out on save and into a new mutable map on restore.
        val dataMap = rememberSaveable(
            saver = Saver<MutableMap<ExpansionKey, ExpansionStateData>, Map<ExpansionKey, ExpansionStateData>>(
                save = { it.toMap() },
                restore = { it.toMutableMap() }
            )
        ) {
            mutableMapOf()
        }
        val anchors = emptyList<ExpansionAnchor>()
        // This always yields null, so freshly created state data has no current anchor.
        val initialAnchor: ExpansionAnchor? = remember(anchors, -1) { null }
        val expansionState = remember {
            // Built once from the Default entry. Later key changes are handled by the effect
            // rather than by creating a new state.
            ExpansionState(dataMap[ExpansionKey.Default] ?: ExpansionStateData(currentAnchor = initialAnchor))
        }
        val animationSpec = ExpansionState.DefaultAnimationSpec
        // Runs again when any listed input changes, loading the saved data for the new key or
        // fresh data when none is stored.
        LaunchedEffect(key, anchors, animationSpec, flingBehavior) {
            expansionState.restore(
                dataMap[key] ?: ExpansionStateData(currentAnchor = initialAnchor),
                anchors,
                animationSpec,
                flingBehavior
            )
        }
        return expansionState
    }
    return remember { ExpansionState() }
}
