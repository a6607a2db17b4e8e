/*
 * Every call returns the fragment it was constructed with.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
