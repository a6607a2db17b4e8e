/*
 * Declares how to create the congratulations Fragment of the flow.
 */
package fr.ixvator.features.obvenex

import androidx.fragment.app.Fragment

interface ZalraRixCongratsNavigator {

    fun newInstance(
    ): Fragment
}
