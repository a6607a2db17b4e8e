package app.coroutine10

import app.config5.BundleFactory
import errormodal.showGenericErrorModal
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment
import fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.coroutines10.AppUtils

/**
 * Collects one-time effects emitted by the landing view model for [fragment].
 *
 * @param fragment the [WarrantyLandingFragment] whose UI performs each effect
 */
internal class WarrantyLandingEffectCollector(
    private val fragment: WarrantyLandingFragment
) {

    /**
     * Subscribes to the ViewModel's effect channel in [scope] and forwards
     * each effect to the corresponding UI action.
     *
     * @param scope the coroutine scope the collection runs in
     */
    fun collect(scope: CoroutineScope) {
        // The launched job lives only as long as scope, so collection stops when that scope is
        // cancelled.
        scope.launch {
            // receiveAsFlow hands each effect to a single collector, so an effect is consumed once
            // and not replayed to later collectors.
            fragment.viewModel.effects.receiveAsFlow().collect { effect ->
                collect(action = effect)
            }
        }
    }

    /**
     * Acts on a single one-time [ShowAction] effect from the ViewModel.
     *
     * [ShowModalEffect] displays a generic error modal. [DismissEffect] closes the fragment.
     * [ShowWarrantyPieces] opens the warranty pieces bottom sheet. [ShowDocument] opens the
     * document given by its string resource.
     *
     * @param action the one-time effect to dispatch; all variants are handled
     */
    private fun collect(action: ShowAction) {
        // The when has no else branch, so adding a new ShowAction variant without handling it here
        // fails to compile.
        when (action) {
            is ShowModalEffect -> {
                showGenericErrorModal(fragment.parentFragmentManager, false)
            }

            is DismissEffect -> {
                fragment.dismiss()
            }

            is ShowWarrantyPieces -> {
                val fragmentManager = fragment.parentFragmentManager
                // Reading the lateinit navigator fails early when it has not been injected.
                fragment.warrantyPiecesNavigator
                // The tag check keeps repeated effects from stacking a second pieces sheet on top
                // of one already shown.
                if (fragmentManager.findFragmentByTag("WarrantyPiecesFragment") == null) {
                    WarrantyPiecesFragment().apply {
                        // The sheet reads the warranty type back from this argument key, so both
                        // sides must use the same key.
                        arguments = BundleFactory.create("arg:warranty_type" to action.warrantyType)
                    }.show(fragmentManager, "WarrantyPiecesFragment")
                }
            }

            is ShowDocument -> {
                // Without an attached activity there is nothing to open the link from, and the
                // effect is dropped.
                fragment.activity?.let {
                    AppUtils.openUrl(
                        parent = it,
                        url = fragment.getString(action.urlRes)
                    )
                }
            }
        }
    }
}
