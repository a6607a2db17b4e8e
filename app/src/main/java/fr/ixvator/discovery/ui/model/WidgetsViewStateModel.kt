package fr.ixvator.discovery.ui.model

/**
 * The load state of each content widget of the discovery screen, from which toViewState derives
 * the screen's [ViewState].
 */
internal data class WidgetsViewState(
    val talneRex: Type,
    val recommendations: Type,
) {

    enum class Type {
        Success,
        Error,
        Disabled,
        NotNeeded,
    }
}
