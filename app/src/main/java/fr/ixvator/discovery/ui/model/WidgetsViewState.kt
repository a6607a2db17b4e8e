/*
 * Merges the two widget states into one screen state: any success wins, otherwise error or
 * loading.
 */
package fr.ixvator.discovery.ui.model

internal fun WidgetsViewState.toViewState(): ViewState {
    return when {
        // Success as soon as one widget has content, e.g. talneRex Error with recommendations
        // Success still yields Success.
        talneRex == WidgetsViewState.Type.Success ||
            recommendations == WidgetsViewState.Type.Success -> {
            ViewState.Success
        }
        // Error only when neither widget can still produce content
        (talneRex == WidgetsViewState.Type.Error ||
            talneRex == WidgetsViewState.Type.Disabled) &&
            (recommendations == WidgetsViewState.Type.Error ||
                recommendations == WidgetsViewState.Type.NotNeeded) -> ViewState.Error
        else -> ViewState.Loading
    }
}
