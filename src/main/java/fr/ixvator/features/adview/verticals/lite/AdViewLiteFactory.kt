/*
 * Fills the host fragment's transaction with two child fragments, a header and the ad variants
 * list, both placed in the same container. Each fragment goes through the same steps: it is looked
 * up in the child fragment manager by tag, reattached with an empty arguments bundle if found, and
 * otherwise instantiated through the fragment factory and added. The transaction is only filled
 * here and never committed, so the caller must commit it.
 */
package fr.ixvator.features.adview.verticals.lite

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.features.adview.verticals.lite.header.AdViewLiteHeaderFragment
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.verticals.AdViewFactory
import fr.ixvator.libraries.obrarex.variants.presentation.AdVariantsFragment

internal class AdViewLiteFactory : AdViewFactory {

    override fun inflate(adViewFragment: Fragment, fragmentTransaction: FragmentTransaction) {
        // Reattach a fragment already known by its tag, otherwise create and add it
        val headerArgs = bundleOf()
        // The header and the variants fragments both use this container id.
        val headerContainerId = R.id.adViewContainer
        // The canonical class name serves as the tag and also as the class name passed to
        // instantiate. requireNotNull throws for classes that have no canonical name.
        val headerTag = requireNotNull(AdViewLiteHeaderFragment::class.java.canonicalName)
        val headerClassLoader = adViewFragment.requireContext().classLoader
        val headerFragmentFactory = adViewFragment.childFragmentManager.fragmentFactory
        val existingHeader = adViewFragment.childFragmentManager.findFragmentByTag(headerTag)
        if (existingHeader != null) {
            existingHeader.arguments = headerArgs
            fragmentTransaction.attach(existingHeader)
        } else {
            val header = headerFragmentFactory.instantiate(headerClassLoader, headerTag).apply {
                arguments = headerArgs
            }
            fragmentTransaction.add(headerContainerId, header, headerTag)
        }

        val variantsArgs = bundleOf()
        val variantsContainerId = R.id.adViewContainer
        // The same tag-as-class-name rule applies to the variants fragment as to the header.
        val variantsTag = requireNotNull(AdVariantsFragment::class.java.canonicalName)
        val variantsClassLoader = adViewFragment.requireContext().classLoader
        val variantsFragmentFactory = adViewFragment.childFragmentManager.fragmentFactory
        val existingVariants = adViewFragment.childFragmentManager.findFragmentByTag(variantsTag)
        if (existingVariants != null) {
            existingVariants.arguments = variantsArgs
            fragmentTransaction.attach(existingVariants)
        } else {
            val variants = variantsFragmentFactory.instantiate(variantsClassLoader, variantsTag).apply {
                arguments = variantsArgs
            }
            fragmentTransaction.add(variantsContainerId, variants, variantsTag)
        }
    }
}
