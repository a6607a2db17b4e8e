/*
 * Supplies a fragment on demand: kind 0 returns the criteria fragment's parent, and any other kind
 * returns the fragment itself.
 */
package realestate.criteria

import androidx.fragment.app.Fragment

import fr.ixvator.features.adview.verticals.realestate.common.criteria.AdViewCriteriaFragment

public class ParentFragmentProvider(private val fragment: AdViewCriteriaFragment, private val kind: Int) :
   Function0<Fragment> {
   public override operator fun invoke(): Fragment {
      when (this.kind) {
         0 -> {
            this.fragment.requireParentFragment()
            return this.fragment.requireParentFragment()
         }
         else -> {
            // requireParentFragment throws IllegalStateException when there is no parent, so this
            // kind also fails outside a parent fragment.
            this.fragment.requireParentFragment()
            return this.fragment
         }
      }
   }
}
