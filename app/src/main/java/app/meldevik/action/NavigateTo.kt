/*
 * Carries a target page as a value implementing UpdateMarker.
 */
package app.meldevik.action

import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState

data class NavigateTo(val page: MeldeVikSelectionFreeState.Page) : UpdateMarker
