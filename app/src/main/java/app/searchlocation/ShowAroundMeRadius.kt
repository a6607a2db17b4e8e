/*
 * Action carrying the around-me radius choices and the current radius.
 */
package app.searchlocation

data class ShowAroundMeRadius(
    val radiusList: List<Int>,
    val currentRadius: Int
) : SearchLocationAction()
