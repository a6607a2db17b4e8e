/*
 * Placeholder content entry holding a switch-account flag and a display name, printed with a Pro
 * label.
 */
package fr.ixvator.features.accountplaceholder.ui

internal data class ProItem(
    val isSwitchAccount: Boolean,
    val displayName: String
) : PlaceholderContentMarker {
    override fun toString(): String =
        "Pro(isSwitchAccount=$isSwitchAccount, displayName=$displayName)"
}
