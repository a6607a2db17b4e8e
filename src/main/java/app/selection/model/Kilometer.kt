/*
 * Wraps a distance string as screen content whose label is that string unchanged.
 */
package app.selection.model

import app.ui.compose15.ScreenContent

data class Kilometer(
    val value: String
) : ScreenContent() {
    
    override fun getLabel(): String = value
}
