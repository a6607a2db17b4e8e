package fr.ixvator.libraries.pubbuttontext.viewcontainers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.belrevex.commercialsdk.model.LibertyAdResource

import fr.ixvator.libraries.pubcommon.compose.PubLoadingPlaceholder

/**
 * A "holder" for those functions that do not need to keep state and therefore can be
 * moved to a StaticLambda that holds all of them and avoids to recreate new instances
 * every time.
 */
internal object `ComposableSingletons$PubButtonTextComposableKt` {
    /**
     * Shown while the ad is still loading; held once here so recomposition reuses the same lambda.
     */
    val `lambda-1`: @Composable () -> Unit = {
        PubLoadingPlaceholder()
    }
    /**
     * Renders a compose-based ad across the full available width, shared as a single instance.
     */
    val `lambda-2`: @Composable (LibertyAdResource.ComposeBasedAd) -> Unit = { ad ->
        LibertyNativeContent(
            adResource = ad,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
