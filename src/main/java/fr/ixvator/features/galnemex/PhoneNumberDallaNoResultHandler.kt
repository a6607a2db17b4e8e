/*
 * Serves as a callback that hands a DallaNoResult to the phone-number view model without
 * inspecting or changing it.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel
import fr.ixvator.features.dallano.args.DallaNoResult

internal class PhoneNumberDallaNoResultHandler(
    private val viewModel: GalneMexPhoneNumberViewModel
) : (DallaNoResult) -> Unit {
    override fun invoke(p1: DallaNoResult) {
        viewModel.onDallaNoResult(p1)
    }
}
