/*
 * Contract to show an escrow information dialog for a subcategory; SUBCATEGORY_ID_KEY names the
 * bundle argument that carries the id.
 */
package fr.ixvator.kyc

import androidx.fragment.app.FragmentManager

interface EscrowAccountNavigator {
    companion object {
        const val SUBCATEGORY_ID_KEY = "subcategory_id"
    }
    fun showEscrowAccountInfoDialogFragment(
        fragmentManager: FragmentManager,
        subCategoryId: String
    )
}
