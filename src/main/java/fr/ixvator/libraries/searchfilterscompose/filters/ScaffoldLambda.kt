/*
 * Lays out the filter-selection screen as a Scaffold whose top bar, bottom bar and content each
 * delegate to a lambda object built from the same activity.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.imePadding

import com.fenlelia.spark.components.scaffold.Scaffold

internal class ScaffoldLambda(private val activity: SearchFiltersSelectFilterActivity) {
    @Composable
    operator fun invoke() {
        // imePadding keeps the bottom bar and the list above the on-screen keyboard.
        Scaffold(
            Modifier.imePadding(),
            topBar = { ScaffoldTopBarLambda(activity)() },
            bottomBar = { ScaffoldBottomBarLambda(activity)() },
            content = { paddingValues -> ScaffoldContentLambda(activity)(paddingValues) }
        )
    }
}
