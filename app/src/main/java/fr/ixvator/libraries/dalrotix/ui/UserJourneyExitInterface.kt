/*
 * Single callback reporting that the user left the journey, and from which page.
 */
package fr.ixvator.libraries.dalrotix.ui

import fr.ixvator.libraries.dalrotix.entities.AdPage

interface UserJourneyExitInterface {
    fun onExitUserJourney(fromPage: AdPage)
}
