package adaction

import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment

/**
 * Returns the parent fragment or the fragment itself depending on kind, so it can serve as a lazy
 * owner lookup.
 */
class ParentFragmentLookup(
    val fragment: AdViewCgCtaFragment,
    val kind: Int,
) : () -> Any {

    // Kinds 0 and 1 resolve to the parent fragment, any other kind to the fragment itself
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.requireParentFragment()
            fragment.requireParentFragment()
        }
        1 -> {
            fragment.requireParentFragment()
            fragment.requireParentFragment()
        }
        else -> {
            // requireParentFragment throws when the fragment is not attached to a parent, so even
            // the fragment itself is only returned for a nested fragment.
            fragment.requireParentFragment()
            fragment
        }
    }
}
