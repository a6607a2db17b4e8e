/*
 * Wraps a ProfileAction callback as a no-argument function that always sends ChangeFunction.
 */
package fr.ixvator.quadera.space.ui

import fr.ixvator.quadera.space.QuadeRaSpaceActivity.ProfileAction

internal class ChangeFunctionAction(
    private val onProfileAction: (ProfileAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onProfileAction(ProfileAction.ChangeFunction)
    }
}
