/*
 * Holds two shared composable lambdas with empty bodies, so calling either one draws nothing.
 */
package com.belrevex.commercialsdk

import androidx.compose.runtime.Composable
import com.belrevex.commercialsdk.model.LibertyAdResource

internal object `ComposableSingletons$LibertyComposeKt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {

    }
    /**
     * Takes a compose-based ad but ignores it.
     */
    internal val `lambda-2`: @Composable (LibertyAdResource.ComposeBasedAd) -> Unit = @Composable {

    }
}
