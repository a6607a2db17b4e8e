/*
 * A self-scrolling horizontal carousel hidden from accessibility: it advances each frame while
 * isPlaying() is true and jumps back to item 0 when its trailing empty item is composed, so it
 * loops.
 */
package app.login5

import android.provider.Settings
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import app.design.Dimensions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Composable
fun PlayableItemCarousel(
    isPlaying: () -> Boolean,
    items: ImmutableList<Int>,
    modifier: Modifier,
    reverseLayout: Boolean = false,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Repeats the items so that the carousel always holds at least 8 entries.
    val carouselItems = remember {
        // Built once, as remember has no key; 3 items give 8 entries 0,1,2,0,1,2,0,1, and an empty
        // list throws on index % 0.
        val size = items.size.coerceAtLeast(8)
        mutableStateOf(List(size) { index -> CarouselItem(items[index % items.size]) }.toImmutableList())
    }
    // userScrollEnabled false leaves all scrolling to the auto-scroll effect.
    LazyRow(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .clearAndSetSemantics { },
        state = listState,
        reverseLayout = reverseLayout,
        horizontalArrangement = Arrangement.spacedBy(Dimensions.itemSpacing),
        userScrollEnabled = false,
    ) {
        items(carouselItems.value) { item ->
            CarouselItemContent(item)
        }
        // Composed as the scroll nears the list's end, which triggers the reset to item 0.
        item {
            ScrollToStartEffect(listState, coroutineScope)
        }
    }
    CarouselAutoScrollEffect(isPlaying, listState)
}

@Composable
fun CarouselAutoScrollEffect(isPlaying: () -> Boolean, listState: LazyListState) {
    val context = LocalContext.current
    // System animator duration scale, kept within 0.5..1.5.
    val animatorDurationScale = remember {
        // Animations off (0) gives 0.5 and 2.0 gives 1.5 pixels per frame.
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f).coerceIn(0.5f, 1.5f)
    }
    // isPlaying() is polled each frame, so pausing needs no restart.
    LaunchedEffect(isPlaying) {
        while (isActive) {
            if (isPlaying()) {
                listState.scrollBy(animatorDurationScale)
            }
            // One step per frame, and the loop keeps ticking while paused.
            withFrameMillis { }
        }
    }
}

@Composable
fun ScrollToStartEffect(listState: LazyListState, coroutineScope: CoroutineScope) {
    LaunchedEffect(Unit) {
        // Uses the carousel's scope so the jump is not cancelled with this trailing item.
        coroutineScope.launch { listState.scrollToItem(0) }
    }
}
