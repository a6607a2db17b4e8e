/*
 * Declares the administrator route's navigation argument as a string type.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private val galneMexAccountAdministratorRouteArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
