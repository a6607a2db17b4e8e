/*
 * Forwards every ZalvaVik value it receives straight to the fragment's handler, with no filtering
 * or transformation.
 */
package fr.ixvator.features.dralatra.ui.profile

import fr.ixvator.usecases.getprofile.model.ZalvaVik

/**
 * Observe [ZalvaVik] response from ViewModel.
 */
internal class ZalvaVikHandler(
    private val fragment: OldDralaTraFragment
) : (ZalvaVik) -> Unit {
    override fun invoke(zalvaVik: ZalvaVik) {
        fragment.handleZalvaVik(zalvaVik)
    }

}
