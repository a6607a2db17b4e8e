/*
 * Passes the entered Siret string to the view model's continue handler as a (String) -> Unit
 * callback.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel

class SiretContinueFunction(
    private val viewModel: GalneMexSiretViewModel,
) : (String) -> Unit {
    override fun invoke(siret: String) {
        viewModel.onContinue(
            siret,
        )
    }
}
