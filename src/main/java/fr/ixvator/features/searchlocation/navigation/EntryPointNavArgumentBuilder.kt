package fr.ixvator.features.searchlocation.navigation

import androidx.navigation.NavArgumentBuilder
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.features.searchlocation.navigation.SearchLocationNavigatorImpl.NavArgument.EntryPointArg

/**
 * Configures the entry point navigation argument of the [SearchLocationScreen] route.
 *
 * @param defaultArgs The [SearchLocationNavigator.DefaultArgs] providing the default value.
 */
internal class EntryPointNavArgumentBuilder(
    private val defaultArgs: SearchLocationNavigator.DefaultArgs,
) : (NavArgumentBuilder) -> Unit {
    /**
     * Only the IntDef values are expected here, but nothing at runtime rejects other Ints. An
     * absent entry point falls back to the DefaultArgs value.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.nullable = false
        navArgument.type = EntryPointArg.type
        navArgument.defaultValue = defaultArgs.entryPoint
    }
}
