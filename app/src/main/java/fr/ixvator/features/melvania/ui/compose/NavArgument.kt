/*
 * Navigation argument for this feature: AdListId, passed as a string.
 */
package fr.ixvator.features.melvania.ui.compose

import androidx.navigation.NavType

internal enum class NavArgument(
    val argument: String,
    val type: NavType<*>,
) {
    AdListId(
        argument = "NavArgument::AdListId",
        type = NavType.StringType
    ),
}
