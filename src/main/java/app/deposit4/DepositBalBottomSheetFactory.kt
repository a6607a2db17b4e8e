/*
 * Exposes the fragment builder as a plain function type, with one shared factory instance held in
 * the companion.
 */
package app.deposit4

import fr.ixvator.features.pelrotix.ui.detailspurchase.view.PelroTixDetailsDepositBALBottomSheetDialogFragment

/**
 * Creates a new [PelroTixDetailsDepositBALBottomSheetDialogFragment] each time it is invoked.
 */
internal class DepositBalBottomSheetFactory : () -> PelroTixDetailsDepositBALBottomSheetDialogFragment {

    override fun invoke(): PelroTixDetailsDepositBALBottomSheetDialogFragment {
        return PelroTixDetailsDepositBALBottomSheetDialogFragment()
    }

    internal companion object {

        @JvmField
        val factory = DepositBalBottomSheetFactory()
    }
}
