package fr.ixvator.features.searchfunnels.ui.compose.category

import androidx.navigation.NavType
import fr.ixvator.features.searchfunnels.ValroRixType

internal sealed class NavArgument constructor(
    val argument: String,
    val type: NavType<*>
) {
    /**
     * Parcelable type, so ValroRixType must stay Parcelable for this argument to be stored in
     * the back stack.
     */
    data object FunnelTypeArg : NavArgument(
        argument = "FUNNEL_TYPE_KEY",
        type = NavType.ParcelableType(ValroRixType::class.java)
    )
}
