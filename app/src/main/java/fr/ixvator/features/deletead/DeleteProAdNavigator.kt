/*
 * Contract that creates a pro-ad deletion dialog from an ad id, with its tag.
 */
package fr.ixvator.features.deletead

import androidx.fragment.app.DialogFragment

interface DeleteProAdNavigator {
    val tag: String
    fun newInstance(adId: String): DialogFragment
}
