/*
 * Turns the Siret view model's change handler into a (String) -> Unit callback that passes each
 * value unchanged.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel

class SiretChangedFunction(
    private val viewModel: GalneMexSiretViewModel,
) : (String) -> Unit {
    override fun invoke(siret: String) {
        viewModel.onSiretChanged(siret)
    }
}
