package fr.ixvator.common.android.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog that [create] builds under [tag], unless a fragment with that tag is already
 * there: the dialog is built only when it is shown, and never stacked twice.
 */
fun FragmentManager.showDialogFragmentLazy(tag: String, create: () -> DialogFragment) {
    if (findFragmentByTag(tag) == null) {
        create().show(this, tag)
    }
}

/**
 * Returns the fragment tagged [tag]; when there is none, the one that [factory] builds replaces the
 * content of [containerViewId] under that tag. The factory runs only when a new fragment is needed,
 * so a fragment kept across recreations is reused. [canStateLose] commits even after the state is
 * saved (the transaction may then be lost on restore).
 */
fun <T : Fragment> FragmentManager.replaceFragmentLazy(
    @IdRes containerViewId: Int,
    tag: String,
    canStateLose: Boolean = false,
    factory: () -> T,
): T {
    @Suppress("UNCHECKED_CAST")
    (findFragmentByTag(tag) as? T)?.let { return it }
    val fragment = factory()
    val transaction = beginTransaction().replace(containerViewId, fragment, tag)
    if (canStateLose) transaction.commitAllowingStateLoss() else transaction.commit()
    return fragment
}

/** [FragmentManager.replaceFragmentLazy] on the activity's fragment manager. */
fun <T : Fragment> FragmentActivity.replaceFragmentLazy(
    @IdRes containerViewId: Int,
    tag: String,
    canStateLose: Boolean = false,
    factory: () -> T,
): T = supportFragmentManager.replaceFragmentLazy(containerViewId, tag, canStateLose, factory)
