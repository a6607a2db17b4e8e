/*
 * Shows UrsusMaritimusEEFragment on the given fragment manager through its show helper.
 */
package fr.ixvator.libraries.ursusmaritimusee

import androidx.fragment.app.FragmentManager

fun triggerEE(fragmentManager: FragmentManager) {
    UrsusMaritimusEEFragment.show(fragmentManager)
}
