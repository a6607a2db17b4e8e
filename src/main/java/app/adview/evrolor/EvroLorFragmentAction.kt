/*
 * Depending on the variant, this action either builds view model creation extras or opens the
 * legal information.
 */
package app.adview.evrolor

import dagger.hilt.android.lifecycle.withCreationCallback
import fr.ixvator.features.adview.verticals.bdc.evrolor.part.AdViewEvroLorFragment

class EvroLorFragmentAction(
    private val self: AdViewEvroLorFragment,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any = when (variant) {
        // Passing variant 1 makes DynamicStoreViewModelFactory take its EvroLor branch.
        0 -> self.defaultViewModelCreationExtras.withCreationCallback(DynamicStoreViewModelFactory(self, 1))

        else -> {
            self.p2PLegalInformationNavigator.get()
                .showP2PLegalInformation(self.childFragmentManager)
            // Any variant other than 0 shows the legal information in the child fragment manager
            // and returns Unit.
            Unit
        }
    }
}
