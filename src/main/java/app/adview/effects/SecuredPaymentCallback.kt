/*
 * Serves as both the effect handler and the view model factory callback for the secured payment
 * fragment, chosen by mode. Mode 0 handles a DocumentAction and returns Unit, and any other mode
 * builds the view model from the fragment's dynamic store. WarrantyLanding is ignored here, so
 * this screen never opens the landing dialog.
 */
package app.adview.effects

import app.coroutines10.AppUtils
import app.di2.DynamicStoreFactory
import app.ui.support.DissociateAccountUi
import app.warranty2.DocumentAction
import app.warranty2.EmptyResult
import app.warranty2.ShowDefaultErrorEffect
import app.warranty2.ShowDocument
import app.warranty2.WarrantyLanding
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSecuredPaymentFragment

class SecuredPaymentCallback(
    private val fragment: AdViewVehicleAwarenessSecuredPaymentFragment,
    private val mode: Int,
) : (Any?) -> Any? {

    override operator fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // The argument is cast unchecked to the type the mode expects, so a mismatch
                // throws ClassCastException.
                onEffect(arg as DocumentAction)
                return Unit
            }
            // Creates the view model from the fragment's dynamic store.
            else -> return (arg as DynamicStoreFactory).create(fragment.adViewDynamicStore)
        }
    }

    private fun onEffect(event: DocumentAction) {
        when (event) {
            is WarrantyLanding -> Unit
            is ShowDocument -> {
                fragment.activity?.let {
                    AppUtils.openUrl(it, fragment.getString(event.urlRes))
                }
            }
            is ShowDefaultErrorEffect -> {
                // Uses the fragment's context rather than its activity, so a detached fragment
                // skips this effect.
                fragment.context?.let { AppUtils.openUrl(it, fragment.getString(R.string.kyc_trust_service_not_available_subtitle)) }
            }
            is EmptyResult -> {
                DissociateAccountUi.showGenericErrorModal(fragment.parentFragmentManager, false)
            }
        }
    }
}
