/*
 * Holds one composable list item, created once, showing the logo above the body.
 */
package fr.ixvator.features.ralnera

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RalneraDashoardSingletons {

    /**
     * Each child gets 16dp bottom spacing.
     */
    val lambda1: @Composable (LazyItemScope.() -> Unit) = {
        Logo(modifier = Modifier.padding(bottom = 16.dp))
        Body(modifier = Modifier.padding(bottom = 16.dp))
    }
}
