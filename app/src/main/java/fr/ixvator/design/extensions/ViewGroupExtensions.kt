package fr.ixvator.design.extensions

import android.view.ViewGroup
import androidx.core.view.children

/**
 * Extension function allowing to disable the whole [ViewGroup]'s view tree.
 */
fun ViewGroup.setChildrenEnabled(enable: Boolean) {
    // Only the children change state; the receiver itself keeps its current enabled flag.
    children.forEach { child ->
        child.isEnabled = enable
        // Recursion reaches nested groups at any depth, so the whole subtree ends up with the same
        // flag.
        if (child is ViewGroup) child.setChildrenEnabled(enable)
    }
}
