/*
 * Stateless singleton function that takes the immo education experiment tracker and records that
 * experiment's goal on it.
 */
package fr.ixvator.features.adview.verticals.common.oldbottombar

import fr.ixvator.libraries.experiments.ExperimentPointOfInterestImmoEducation

internal object OldBottomBarViewModelOnContactFormClicked : (ExperimentPointOfInterestImmoEducation.Tracker) -> Unit {
    override fun invoke(tracker: ExperimentPointOfInterestImmoEducation.Tracker) {
        tracker.goal()
    }
}
