package fr.ixvator.features.adview.verticals

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.features.adview.R

/**
 * Adds the fragment created from the provided [T].canonicalName to the provided fragment
 * container.
 *
 * If the fragment whose name is the same as [T].canonicalName already exists,
 * then it will get attached instead of created
 *
 * @param parentFragment the parent fragment that will receive the fragment
 * @param args the arguments to pass to the fragment
 * @param containerId the id of the container to add the fragment to, defaults to R.id.adViewContainer
 */
inline fun <reified T : Fragment> FragmentTransaction.addSectionFragment(
    parentFragment: Fragment,
    args: Bundle = bundleOf(),
    @IdRes containerId: Int = R.id.adViewContainer,
) {
    // canonicalName is null for anonymous and local classes; such a type cannot serve as a tag or
    // be instantiated by name, so it fails here.
    val canonicalName = requireNotNull(T::class.java.canonicalName) { "Required value was null." }
    val classLoader = parentFragment.requireContext().classLoader
    val fragmentFactory = parentFragment.childFragmentManager.fragmentFactory
    // The tag is the class name, so at most one section of each type is found and reused per
    // parent; a second add of the same type reattaches it instead of stacking a duplicate.
    val fragment = parentFragment.childFragmentManager.findFragmentByTag(canonicalName)
    if (fragment != null) { //If a fragment of the same type was already added, we just attach it
        // Arguments are replaced on the reused instance, so it takes the new values rather than
        // the ones from its first add.
        fragment.arguments = args
        attach(fragment)
    } else {
        // Going through the child manager's factory lets a custom FragmentFactory build the
        // section; the class name must name a Fragment with a constructor that factory accepts.
        fragmentFactory.instantiate(classLoader, canonicalName).apply {
            arguments = args
            // The tag must equal the lookup key above, or later attach, remove and detach calls
            // would not find this instance.
            add(containerId, this, canonicalName)
        }
    }
}

/**
 * Adds the fragment created to the provided fragment container, given the fragment class name.
 *
 * This method creates a new fragment instance with the provided class name and adds the fragment
 * with the given name to the FragmentTransaction. If the fragment already exists, it will get
 * attached instead of created.
 *
 * @param parentFragment the parent fragment that will receive the fragment
 * @param fragmentClassName the class name of the fragment to be added
 * @param args the arguments to be passed to the fragment
 * @param containerId the container id of the fragment
 */
fun FragmentTransaction.addSectionFragment(
    parentFragment: Fragment,
    fragmentClassName: String,
    args: Bundle = bundleOf(),
    @IdRes containerId: Int = R.id.adViewContainer,
) {
    val classLoader = parentFragment.requireContext().classLoader
    val fragmentFactory = parentFragment.childFragmentManager.fragmentFactory
    val fragment = parentFragment.childFragmentManager.findFragmentByTag(fragmentClassName)
    if (fragment != null) { //If a fragment of the same type was already added, we just attach it
        fragment.arguments = args
        attach(fragment)
    } else {
        // An unknown class name makes the factory throw rather than skip the section.
        fragmentFactory.instantiate(classLoader, fragmentClassName).apply {
            arguments = args
            add(containerId, this, fragmentClassName)
        }
    }
}

/**
 * Removes the fragment of the specified type from the provided fragment container.
 *
 * @param parentFragment the parent fragment that contains the fragment to be removed
 */
inline fun <reified T : Fragment> FragmentTransaction.removeSectionFragment(
    parentFragment: Fragment,
) {
    // A null name here makes the lookup find nothing, so the call does nothing instead of failing.
    val canonicalName = T::class.java.canonicalName
    parentFragment.childFragmentManager.findFragmentByTag(canonicalName)?.apply {
        remove(this)
    }
}

/**
 * Removes the fragment with the specified class name from the parent fragment's child fragment manager.
 *
 * @param parentFragment The parent fragment from which the child fragment is to be removed.
 * @param fragmentClassName The class name of the fragment to be removed.
 */
fun FragmentTransaction.removeSectionFragment(
    parentFragment: Fragment,
    fragmentClassName: String,
) {
    // When no fragment carries this tag, the transaction is left unchanged.
    parentFragment.childFragmentManager.findFragmentByTag(fragmentClassName)?.apply {
        remove(this)
    }
}

/**
 * Detach the fragment of the specified type from the provided fragment container.
 *
 * @param parentFragment the parent fragment that contains the fragment to be detached
 */
inline fun <reified T : Fragment> FragmentTransaction.detachSectionFragment(
    parentFragment: Fragment,
) {
    val canonicalName = T::class.java.canonicalName
    // Detaching keeps the instance tagged in the manager, so a later add of the same type
    // reattaches it.
    parentFragment.childFragmentManager.findFragmentByTag(canonicalName)?.apply {
        detach(this)
    }
}
