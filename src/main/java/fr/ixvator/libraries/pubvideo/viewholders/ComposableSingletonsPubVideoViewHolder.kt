/*
 * Holds two shared composable lambdas: the first draws PubVideoPlaceholderViewHolder with no
 * theme, and the second passes that same first lambda as content to LighthouseTheme.
 */
@file:Suppress("UndocumentedPublicFunction", "UndocumentedPublicClass")

package fr.ixvator.libraries.pubvideo.viewholders

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.theme.LighthouseTheme

object `ComposableSingletons$PubVideoViewHolderKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        PubVideoPlaceholderViewHolder()
    }

    // Placeholder wrapped in the app theme
    internal val `lambda-2`: @Composable () -> Unit = {
        LighthouseTheme(
            content = `lambda-1`
        )
    }
}
