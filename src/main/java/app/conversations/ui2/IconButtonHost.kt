/*
 * Supplies composables for the conversation list, a toggle row and an action button, plus helpers
 * that copy map state between Bundles. The conversation list keeps its own scroll state and jumps
 * back to the top when the head of the list changes. The Bundle helpers store parcelables in a
 * nested "map_state" Bundle. copyMapOptions moves entries through readMapStateParcelable and
 * putMapStateParcelable, so both sides use that same nested layout.
 */
package app.conversations.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.graphics.ColorValue
import app.inbox.ConversationUiModel
import app.savedsearch4.DefaultAction
import app.savedsearch4.SearchBoundary
import app.ui.compose15.SwitchItem
import com.fenlelia.spark.tools.modifiers.sparkUsageOverlayModifier
import com.google.android.gms.internal.measurement.TextRenderer
import kotlinx.collections.immutable.ImmutableList

internal object IconButtonHost {
    @Composable
    fun ConversationsList(
        conversations: ImmutableList<ConversationUiModel>,
        showFooter: Boolean,
        onConversationClicked: (ConversationUiModel) -> Unit,
        onLoadMoreClicked: () -> Unit,
        modifier: Modifier,
        showEmpty: Boolean,
        onItemAction: (ConversationUiModel) -> Unit,
    ) {
        // The effect is keyed on the first item's id and unread count. A new conversation at the
        // head of the list, or a changed unread count on it, scrolls back to item 0. An empty list
        // gives two nulls as keys.
        val lazyListState = rememberLazyListState()
        val uuid = conversations.firstOrNull()?.id
        val total = conversations.firstOrNull()?.unreadMessages
        LaunchedEffect(uuid, total) {
            lazyListState.scrollToItem(0)
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .testTag("ConversationItems"),
            state = lazyListState,
            contentPadding = PaddingValues(top = 12.dp, bottom = 16.dp),
        ) {
            conversationItems(
                conversations,
                showFooter,
                onConversationClicked,
                onItemAction,
                showEmpty,
                modifier,
                onLoadMoreClicked,
            )
        }
    }

    @Composable
    fun ToggleRow(
        onCheckedChange: (Boolean) -> Unit,
        checked: Boolean,
        modifier: Modifier = Modifier,
        title: String = stringResource(R.string.conversation_detail_mute_title),
    ) {
        SwitchItem(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            boundary = SearchBoundary.End,
            data = DefaultAction(),
        ) {
            ComposeContent(text = title, maxLines = 3)
        }
    }

    @Composable
    fun ActionButton(
        modifier: Modifier = Modifier,
        text: String = stringResource(R.string.buyer_conversations_empty_cta),
        onClick: () -> Unit,
    ) {
        TextRenderer.TextButton(
            onClick = onClick,
            modifier = modifier.sparkUsageOverlayModifier(ColorValue.overlayColor),
        ) {
            PriceTitle(text = text, maxLines = 16)
        }
    }

    /**
     * The class loader is set on the outer Bundle before getBundle, and again on the nested one,
     * so stored parcelables can be unmarshalled. checkNotNull throws IllegalStateException if this
     * class has no loader. A missing "map_state" Bundle gives null.
     */
    fun readMapStateParcelable(key: String, bundle: Bundle): Parcelable? {
        val classLoader = checkNotNull(javaClass.classLoader)
        bundle.classLoader = classLoader
        val bundle2 = bundle.getBundle("map_state") ?: return null
        bundle2.classLoader = classLoader
        return bundle2.getParcelable(key)
    }

    /**
     * Does nothing unless both Bundles are non-null. For example, a source holding
     * map_state{MapOptions} and a "position" string leaves the target with map_state{MapOptions}
     * and the same "position".
     */
    fun copyMapOptions(
        bundle: Bundle?,
        target: Bundle?,
    ) {
        if (bundle == null || target == null) {
            return
        }
        readMapStateParcelable("MapOptions", bundle)?.let {
            putMapStateParcelable(target, "MapOptions", it)
        }
        readMapStateParcelable("StreetViewPanoramaOptions", bundle)?.let {
            putMapStateParcelable(target, "StreetViewPanoramaOptions", it)
        }
        readMapStateParcelable("camera", bundle)?.let {
            putMapStateParcelable(target, "camera", it)
        }
        // The containsKey checks keep keys that are absent from the source from being written to
        // the target.
        if (bundle.containsKey("position")) {
            target.putString("position", bundle.getString("position"))
        }
        if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            target.putBoolean(
                "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                bundle.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false),
            )
        }
    }

    /**
     * An existing "map_state" Bundle is reused, so successive calls add keys side by side instead
     * of replacing earlier ones. The putBundle at the end stores the Bundle when it was newly
     * created.
     */
    fun putMapStateParcelable(
        target: Bundle,
        key: String,
        value: Parcelable?,
    ) {
        val classLoader = checkNotNull(javaClass.classLoader)
        target.classLoader = classLoader
        val bundle = target.getBundle("map_state") ?: Bundle()
        bundle.classLoader = classLoader
        bundle.putParcelable(key, value)
        target.putBundle("map_state", bundle)
    }
}
