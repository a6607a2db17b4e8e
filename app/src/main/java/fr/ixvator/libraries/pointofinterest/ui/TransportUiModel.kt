/*
 * Describes a transport to display: its name, kind, optional drawable icon and its lines, empty by
 * default.
 */
package fr.ixvator.libraries.pointofinterest.ui

import androidx.annotation.DrawableRes

data class TransportUiModel(
    val name: String,
    val type: Type,
    @DrawableRes val icon: Int? = null,
    val lines: List<LineUiModel> = emptyList()
) {

    enum class Type {
        Metro, Rer, Train, Tram
    }
}
