/*
 * Helpers on a FragmentTransaction that manage section fragments in a parent fragment's child
 * fragment manager, using the fragment class name as the tag. Adding reuses a fragment found under
 * that tag by attaching it with the new arguments; otherwise it creates one through the child
 * manager's FragmentFactory and adds it under the tag. Removal and detachment look up the same
 * tag. Lookups use the parent's child fragment manager, so the transaction should come from that
 * manager, and the caller commits it.
 */
package fr.ixvator.libraries.adviewshared.verticals

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.libraries.adviewshared.R

/**
 * The canonical name serves as both class name and tag; requireNotNull throws for classes that
 * have none, such as anonymous or local classes.
 */
inline fun <reified T : Fragment> FragmentTransaction.addSectionFragment(
    parentFragment: Fragment,
    args: Bundle = bundleOf(),
    @IdRes containerId: Int = R.id.adViewContainer
) {
    addSectionFragment(
        parentFragment = parentFragment,
        fragmentClassName = requireNotNull(T::class.java.canonicalName),
        args = args,
        containerId = containerId
    )
}

fun FragmentTransaction.addSectionFragment(
    parentFragment: Fragment,
    fragmentClassName: String,
    args: Bundle = bundleOf(),
    @IdRes containerId: Int = R.id.adViewContainer
) {
    // requireContext throws if the parent fragment is not attached.
    val context = parentFragment.requireContext()
    val classLoader = context.classLoader
    val fragmentFactory = parentFragment.childFragmentManager.fragmentFactory

    // Reattach an existing section fragment, otherwise create and add a new one
    parentFragment.childFragmentManager.findFragmentByTag(fragmentClassName)
        ?.apply {
            arguments = args
            attach(this)
        } ?: fragmentFactory.instantiate(classLoader, fragmentClassName).apply {
        arguments = args
        add(
            containerId,
            this,
            fragmentClassName
        )
    }
}

inline fun <reified T : Fragment> FragmentTransaction.removeSectionFragment(
    parentFragment: Fragment
) {
    // Nothing happens when no fragment has this tag.
    parentFragment.childFragmentManager.findFragmentByTag(T::class.java.canonicalName)?.apply {
        remove(this)
    }
}

fun FragmentTransaction.removeSectionFragment(
    parentFragment: Fragment,
    fragmentClassName: String
) {
    parentFragment.childFragmentManager.findFragmentByTag(fragmentClassName)?.apply {
        remove(this)
    }
}

/**
 * Detaching keeps the fragment under its tag, so a later addSectionFragment for the same class
 * reattaches it instead of creating a new one.
 */
inline fun <reified T : Fragment> FragmentTransaction.detachSectionFragment(
    parentFragment: Fragment
) {
    parentFragment.childFragmentManager.findFragmentByTag(T::class.java.canonicalName)
        ?.apply {
            detach(this)
        }
}
