/*
 * Placeholder content entry holding a switch-account flag and a display name, printed with a Part
 * label.
 */
package fr.ixvator.features.accountplaceholder.ui

internal data class PartItem(
    val isSwitchAccount: Boolean,
    val displayName: String
) : PlaceholderContentMarker {
    override fun toString(): String =
        "Part(isSwitchAccount=$isSwitchAccount, displayName=$displayName)"
}
