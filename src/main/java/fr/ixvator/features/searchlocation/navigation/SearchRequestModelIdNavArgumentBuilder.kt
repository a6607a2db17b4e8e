package fr.ixvator.features.searchlocation.navigation

import androidx.navigation.NavArgumentBuilder
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.features.searchlocation.navigation.SearchLocationNavigatorImpl.NavArgument.SearchRequestModelIdArg

/**
 * Configures the search request model id navigation argument of the [SearchLocationScreen] route.
 *
 * @param defaultArgs The [SearchLocationNavigator.DefaultArgs] providing the default value.
 */
internal class SearchRequestModelIdNavArgumentBuilder(
    private val defaultArgs: SearchLocationNavigator.DefaultArgs,
) : (NavArgumentBuilder) -> Unit {
    /**
     * The type is tied to the shared argument definition, so the route template and this builder
     * agree. It is non-null with a default, so a route that leaves out the id resolves to the
     * default (0 unless overridden).
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = SearchRequestModelIdArg.type
        navArgument.nullable = false
        navArgument.defaultValue = defaultArgs.searchRequestModelId
    }
}
