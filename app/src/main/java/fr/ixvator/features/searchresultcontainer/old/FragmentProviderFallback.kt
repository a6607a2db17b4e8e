/*
 * Adapts a captured Fragment to a no-argument function that always returns it.
 */
package fr.ixvator.features.searchresultcontainer.old

import androidx.fragment.app.Fragment

private class FragmentProviderFallback(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
