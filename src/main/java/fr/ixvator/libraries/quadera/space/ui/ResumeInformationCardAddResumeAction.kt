/*
 * Wraps a profile resume callback in a no-argument function, so that each call sends the AddResume
 * action to that callback.
 */
package fr.ixvator.libraries.quadera.space.ui

import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileAction.ProfileResumeAction
import fr.ixvator.libraries.quadera.space.QuadeRaSpaceViewModel.ProfileAction.ProfileResumeAction.AddResume

internal class ResumeInformationCardAddResumeAction(
    private val onProfileResumeAction: (ProfileResumeAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onProfileResumeAction(AddResume)
    }
}
