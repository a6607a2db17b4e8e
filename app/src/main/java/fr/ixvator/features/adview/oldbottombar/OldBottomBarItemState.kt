/*
 * Whether a bottom bar item is shown as usable or greyed out.
 */
package fr.ixvator.features.adview.oldbottombar

enum class OldBottomBarItemState {
    ENABLED,
    DISABLED
}
