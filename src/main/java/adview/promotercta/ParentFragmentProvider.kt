/*
 * Supplies the owner object: classId 0 returns the parent fragment, any other id the fragment
 * itself; every id calls requireParentFragment, which throws IllegalStateException without a
 * parent.
 */
package adview.promotercta

import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaFragment

class ParentFragmentProvider(val fragment: AdViewPromoterCtaFragment, val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                fragment.requireParentFragment()
                return fragment.requireParentFragment()
            }
            else -> {
                fragment.requireParentFragment()
                return fragment
            }
        }
    }
}
