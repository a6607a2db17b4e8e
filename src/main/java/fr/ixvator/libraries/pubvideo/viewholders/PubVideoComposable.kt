/*
 * Shows a placeholder until a PubVideoListingContainer, hosted through AndroidView, has loaded
 * content for the given PubRequest, then swaps the two layers by alpha. Both are stacked in one
 * Box, and the visible flag picks which layer is opaque. The flag is set by a coroutine after
 * displayLibertyVideo returns. The container needs a FragmentActivity, found by unwrapping the
 * Context chain.
 */
package fr.ixvator.libraries.pubvideo.viewholders

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubvideo.viewcontainers.PubVideoListingContainer
import kotlinx.coroutines.launch

@Composable
public fun PubVideoComposable(
    pubRequest: PubRequest,
    modifier: Modifier = Modifier
) {

    // This scope is tied to the composition, so the load launched in the factory is cancelled when
    // the composable leaves.
    val coroutineScope = rememberCoroutineScope()
    var visible by remember { mutableStateOf(false) }

    Box(contentAlignment = Alignment.TopStart) {
        PubVideoPlaceholderViewHolder(
            modifier = Modifier.alpha(if (visible) 0f else 1f),
        )

        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .alpha(if (visible) 1f else 0f),
            contentAlignment = Alignment.Center,
        ) {
            // Without a hosting FragmentActivity the video cannot be displayed
            val owner = LocalContext.current.findAppCompatActivity() as? FragmentActivity ?: return
            // The factory runs only when the view is created, so the load starts once per
            // container, not on every recomposition.
            AndroidView(
                factory = { ctx ->
                    val view = PubVideoListingContainer(ctx)
                    coroutineScope.launch {
                        view.displayLibertyVideo(owner, pubRequest)
                        // Content counts as loaded only if the call added at least one child; with
                        // zero children the placeholder stays opaque.
                        visible = view.childCount > 0
                    }
                    view
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Walks through ContextWrapper layers until an AppCompatActivity appears, and returns null if the
 * chain ends on a plain Context.
 */
private tailrec fun Context.findAppCompatActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findAppCompatActivity()
    else -> null
}
