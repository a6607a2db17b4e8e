/*
 * Lays out the light Bdc ad view as child fragments of the parent ad view fragment, within the
 * caller's transaction. The gallery goes in its own container, then title/price, description,
 * information and criteria go in the shared adViewContainer, in that order. Each goes through
 * addOrAttach, so inflating again on the same parent reattaches existing children instead of
 * duplicating them. Committing is left to the caller.
 */
package fr.ixvator.features.adview.verticals.bdc

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.features.adview.verticals.bdc.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.adview.verticals.common.description.AdViewDescriptionFragment
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.adview.verticals.common.information.AdViewInformationFragment
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.verticals.AdViewFactory

class AdViewBdcLightFactory internal constructor() : AdViewFactory {

    override fun inflate(
        adViewFragment: Fragment,
        fragmentTransaction: FragmentTransaction
    ) {
        // gallery
        fragmentTransaction.addOrAttach(
            fragment = adViewFragment,
            containerViewId = R.id.adViewGalleryContainer,
            clazz = AdViewGalleryFragment::class.java
        )

        // The title/price fragment is the only one given an argument, the EXTRA_IS_LIGHT flag set
        // to true.
        fragmentTransaction.addOrAttach(
            fragment = adViewFragment,
            containerViewId = R.id.adViewContainer,
            clazz = EltaVanFragment::class.java,
            args = bundleOf("EXTRA_IS_LIGHT" to true)
        )

        // description
        fragmentTransaction.addOrAttach(
            fragment = adViewFragment,
            containerViewId = R.id.adViewContainer,
            clazz = AdViewDescriptionFragment::class.java
        )

        // information
        fragmentTransaction.addOrAttach(
            fragment = adViewFragment,
            containerViewId = R.id.adViewContainer,
            clazz = AdViewInformationFragment::class.java
        )

        // criteria
        fragmentTransaction.addOrAttach(
            fragment = adViewFragment,
            containerViewId = R.id.adViewContainer,
            clazz = AdViewCriteriaFragment::class.java
        )
    }
}

// Reattaches the child fragment already tagged with the class name, otherwise instantiates and adds it.
private fun FragmentTransaction.addOrAttach(
    fragment: Fragment,
    containerViewId: Int,
    clazz: Class<out Fragment>,
    args: Bundle = bundleOf(),
) {
    // The tag is also passed to instantiate as the class name, so the class must have a canonical
    // name that the class loader resolves; anonymous and local classes throw here.
    val tag = requireNotNull(clazz.canonicalName)
    // requireContext throws if the parent is not attached, so inflate must run while it is.
    val classLoader = fragment.requireContext().classLoader
    val fragmentFactory = fragment.childFragmentManager.fragmentFactory
    val existingFragment = fragment.childFragmentManager.findFragmentByTag(tag)
    if (existingFragment != null) {
        // Arguments are replaced on every call; with the default, a reattached fragment gets an
        // empty bundle.
        existingFragment.arguments = args
        attach(existingFragment)
    } else {
        add(containerViewId, fragmentFactory.instantiate(classLoader, tag).apply { arguments = args }, tag)
    }
}
