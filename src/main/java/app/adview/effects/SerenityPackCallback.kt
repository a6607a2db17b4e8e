/*
 * Bundles three callbacks of the serenity pack fragment behind one mode-selected function. Mode 0
 * creates the view model from the fragment's dynamic store, mode 1 handles a DocumentAction, and
 * every other mode turns a nullable string resource id into ShowDocument or EmptyResult and posts
 * it to the view model's actions. Effect handling shows the warranty landing dialog in the parent
 * fragment manager and ignores ShowDefaultErrorEffect.
 */
package app.adview.effects

import androidx.core.os.bundleOf
import app.coroutines10.AppUtils
import app.di2.DynamicStoreFactory
import app.ui.support.DissociateAccountUi
import app.warranty2.DocumentAction
import app.warranty2.EmptyResult
import app.warranty2.ShowDefaultErrorEffect
import app.warranty2.ShowDocument
import app.warranty2.WarrantyLanding
import fr.ixvator.features.adview.verticals.vehicle.awareness.p2p.AdViewVehicleAwarenessSerenityPackFragment
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment

class SerenityPackCallback(
    private val fragment: AdViewVehicleAwarenessSerenityPackFragment,
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * Every mode returns Unit except the factory mode, which returns the created view model.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (mode) {
            // Creates the view model from the fragment's dynamic store.
            0 -> return (arg as DynamicStoreFactory).create(fragment.adViewDynamicStore)
            1 -> {
                onEffect(arg as DocumentAction)
                return Unit
            }
            else -> {
                // A document resource opens that document, no resource shows the error modal.
                val urlRes = arg as Int?
                fragment.viewModel.actions.post(if (urlRes != null) ShowDocument(urlRes) else EmptyResult)
                return Unit
            }
        }
    }

    private fun onEffect(event: DocumentAction) {
        when (event) {
            is WarrantyLanding -> {
                val fm = fragment.parentFragmentManager
                // The tag check keeps repeated landing actions from opening a second dialog under
                // the same tag.
                if (fm.findFragmentByTag("P2PVehicleWarrantyLandingFragment") == null) {
                    // Reading the navigator fails fast when it was never injected.
                    fragment.landingWarrantyNavigator
                    WarrantyLandingFragment().apply {
                        arguments = bundleOf(
                            "extra:warranty_type" to event.warrantyType
                        )
                    }.show(fm, "P2PVehicleWarrantyLandingFragment")
                }
            }
            is ShowDocument -> {
                // Without an attached activity the document is not opened.
                fragment.activity?.let {
                    AppUtils.openUrl(it, fragment.getString(event.urlRes))
                }
            }
            is ShowDefaultErrorEffect -> Unit
            is EmptyResult -> {
                // Shown in the parent fragment manager as a non-dismissible modal.
                DissociateAccountUi.showGenericErrorModal(fragment.parentFragmentManager, false)
            }
        }
    }
}
