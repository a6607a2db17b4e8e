/*
 * Declares a single inflate step that receives an ad view fragment and a fragment transaction.
 */
package fr.ixvator.libraries.adviewshared.verticals

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

interface AdViewFactory {

    fun inflate(
        adViewFragment: Fragment,
        fragmentTransaction: FragmentTransaction
    )
}
