package fr.ixvator.features.searchlocation.navigation

import androidx.navigation.NavArgumentBuilder
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.features.searchlocation.navigation.SearchLocationNavigatorImpl.NavArgument.AutoFinishArg

/**
 * Configures the auto finish navigation argument of the [SearchLocationScreen] route.
 *
 * @param defaultArgs The [SearchLocationNavigator.DefaultArgs] providing the default value.
 */
internal class AutoFinishNavArgumentBuilder(
    private val defaultArgs: SearchLocationNavigator.DefaultArgs,
) : (NavArgumentBuilder) -> Unit {
    /**
     * When the route leaves out the auto finish flag, the DefaultArgs value is used. The type has
     * to match the route argument's declared type, or argument parsing fails.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = AutoFinishArg.type
        navArgument.nullable = false
        navArgument.defaultValue = defaultArgs.autoFinish
    }
}
