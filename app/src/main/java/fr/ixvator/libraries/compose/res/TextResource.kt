package fr.ixvator.libraries.compose.res

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toString

/**
 * Reads the current configuration so that the returned Resources are
 * refreshed on configuration changes.
 */
@Composable
@ReadOnlyComposable
public fun resources(): Resources {
    // The value is read only so this composable depends on the configuration; removing it would
    // let callers keep stale Resources after a locale or orientation change.
    LocalConfiguration.current
    val context = LocalContext.current
    return context.resources
}

/**
 * Converts the given TextResource to a string, or an empty string if it cannot be resolved.
 */
@Composable
public fun TextResource.toStringOrEmpty(): String {
    // A null result from toString becomes an empty string, so callers cannot tell an unresolved
    // resource from real empty text.
    return this.toString(resources()) ?: ""
}
