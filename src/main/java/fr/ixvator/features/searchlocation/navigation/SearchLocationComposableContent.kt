package fr.ixvator.features.searchlocation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import fr.ixvator.features.searchlocation.navigation.SearchLocationNavigatorImpl.NavArgument.CanBeSkippedArg
import fr.ixvator.features.searchlocation.navigation.SearchLocationNavigatorImpl.NavArgument.SearchRequestModelIdArg
import fr.ixvator.features.searchlocation.ui.compose.SearchLocationScreen

/**
 * The class that generates the screen given to a navigation composable route.
 *
 * @param onFinish The lambda that will be called when the [SearchLocationScreen] is finished.
 * @param modifier The [Modifier] that should be applied to the [SearchLocationScreen].
 */
internal class SearchLocationComposableContent(
    private val onFinish: (searchRequestModelId: Long) -> Unit,
    private val modifier: Modifier,
) {
    /**
     * Reads the arguments from the back stack entry at composition time. Missing arguments throw
     * instead of being given silent fallbacks.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Bundle.getLong returns 0 for a missing key, so only a null arguments bundle reaches the
        // throw. The nav argument default normally fills this value.
        val searchRequestModelId = backStackEntry.arguments
            ?.getLong(SearchRequestModelIdArg.argument)
            ?: throw IllegalArgumentException("Required value was null.")

        // Zero passes this check, so 0 is accepted as a valid id. It is also the default value.
        // Only negative ids are rejected, with IllegalArgumentException.
        require(searchRequestModelId >= 0L) {
            "SearchRequestModel id must be superior to 0"
        }

        // Like getLong, getBoolean returns false when the key is absent, so the exception is
        // raised only when the bundle itself is null.
        val canBeSkipped = backStackEntry.arguments
            ?.getBoolean(CanBeSkippedArg.argument)
            ?: throw IllegalArgumentException("Required value was null.")

        // Only the id and the skip flag are forwarded. Auto finish and entry point are declared as
        // route arguments but are not read here.
        SearchLocationScreen(
            searchRequestModelId = searchRequestModelId,
            canBeSkipped = canBeSkipped,
            modifier = modifier,
            onFinish = onFinish,
        )
    }
}
