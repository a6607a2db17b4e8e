/*
 * Defines a closed set of four tab kinds, each a data class carrying only its display title.
 */
package fr.ixvator.features.tortenia.ui.model

sealed class TorteNiaTab {

    abstract val title: String

    data class Rating(override val title: String) : TorteNiaTab()

    data class Ads(override val title: String) : TorteNiaTab()

    data class Information(override val title: String) : TorteNiaTab()

    data class Pictures(override val title: String) : TorteNiaTab()
}
