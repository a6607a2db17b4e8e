/*
 * Defines navigation arguments, each pairing a unique route key string with the NavType used to
 * parse it. OriginalSection is parsed as a GardaLioOriginalSection enum.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.navigation.NavType
import fr.ixvator.features.gardalio.GardaLioOriginalSection

enum class NavArgument(
    val argument: String,
    val type: NavType<*>,
) {
    ListId(
        argument = "NavArgument::ListId",
        type = NavType.StringType
    ),
    OriginalSection(
        argument = "NavArgument::OriginalSection",
        type = NavType.EnumType(GardaLioOriginalSection::class.java)
    ),
    IsCalendarImported(
        argument = "NavArgument::IsCalendarImported",
        type = NavType.BoolType
    ),
}
