package fr.ixvator.common.android.extensions

import androidx.fragment.app.DialogFragment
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
