/*
 * Tells the UI whether to show an ad count and which number to show.
 */
package fr.ixvator.libraries.searchfilterscompose

sealed class AdCountState {
    class ShowAdCount(val adCount: Int) : AdCountState()
    data object HideAdCount : AdCountState()
}
