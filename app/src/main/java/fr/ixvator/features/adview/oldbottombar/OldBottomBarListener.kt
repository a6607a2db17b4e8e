/*
 * Callback that receives the option of the bottom bar item that was tapped.
 */
package fr.ixvator.features.adview.oldbottombar

interface OldBottomBarListener {
    fun onItemClicked(option: OldBottomBarOption)
}
