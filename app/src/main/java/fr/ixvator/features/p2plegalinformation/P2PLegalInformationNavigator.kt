/*
 * Abstracts showing a bottom sheet on a given FragmentManager, with the isPro flag passed through.
 */
package fr.ixvator.features.p2plegalinformation

import androidx.fragment.app.FragmentManager

interface P2PLegalInformationNavigator {
    fun showBottomSheet(
        fragmentManager: FragmentManager,
        isPro: Boolean,
    )
}
