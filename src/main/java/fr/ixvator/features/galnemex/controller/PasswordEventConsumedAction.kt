/*
 * Zero-argument action that tells GalneMexPasswordViewModel its pending event has been consumed.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel

internal class PasswordEventConsumedAction(
    private val viewModel: GalneMexPasswordViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventConsumed()
    }
}
