/*
 * Delivers each navigation event to handleNavigationEvent on the given fragment, exposing that
 * method as a plain function value.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import fr.ixvator.features.dralatra.ui.create.situation.OldValtaVoCreateProfileSituationViewModel.NavigationEvent

internal class NavigationEventHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (NavigationEvent) -> Unit by fragment::handleNavigationEvent
