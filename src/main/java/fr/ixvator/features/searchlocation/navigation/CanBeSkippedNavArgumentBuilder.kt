package fr.ixvator.features.searchlocation.navigation

import androidx.navigation.NavArgumentBuilder
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.features.searchlocation.navigation.SearchLocationNavigatorImpl.NavArgument.CanBeSkippedArg

/**
 * Configures the can be skipped navigation argument of the [SearchLocationScreen] route.
 *
 * @param defaultArgs The [SearchLocationNavigator.DefaultArgs] providing the default value.
 */
internal class CanBeSkippedNavArgumentBuilder(
    private val defaultArgs: SearchLocationNavigator.DefaultArgs,
) : (NavArgumentBuilder) -> Unit {
    /**
     * The argument is non-nullable and has a default, so navigating without it gives the
     * DefaultArgs value instead of failing. The type has to match the route argument's declared
     * type.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = CanBeSkippedArg.type
        navArgument.nullable = false
        navArgument.defaultValue = defaultArgs.canBeSkipped
    }
}
