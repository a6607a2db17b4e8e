/*
 * Extension that adds every fragment in a set to the same container view within one transaction,
 * in the set's iteration order.
 */
package fr.ixvator.features.adview

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

fun FragmentTransaction.addAll(@IdRes resId: Int, sections: Set<Fragment>) {
    sections.forEach {
        add(resId, it)
    }
}
