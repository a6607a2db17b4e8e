/*
 * Supplies a fragment on demand by passing the stored ad data to the self-promotion navigator.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.fragment.app.Fragment
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.selfpromotioncore.AdData

internal class SelfPromotionFragmentProvider(
    private val navigator: SelfPromotionNavigator,
    private val data: AdData,
) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        // Each call invokes newInstance again, and no fragment is kept here.
        return navigator.newInstance(data)
    }
}
