/*
 * Sets a navigation argument's type to CompanyArgs.NavigationType, usable wherever a
 * (NavArgumentBuilder) -> Unit configuration lambda is expected.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavArgumentBuilder
import fr.ixvator.features.galnemex.company.CompanyArgs

internal object CompanyRouteNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(templateNavArgument: NavArgumentBuilder) {
        templateNavArgument.type = CompanyArgs.NavigationType
    }
}
