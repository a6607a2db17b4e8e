/*
 * Copies the company checkbox state onto the request when applied, and turns private ads on
 * whenever company ads are unchecked.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

class CompanyUserCheckUpdate(private val isChecked: Boolean) : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.isCompanyAd = isChecked
        // Keep at least one seller type selected
        if (!isChecked) {
            // Checking company never touches isPrivateAd, so both seller types may end up true.
            it.isPrivateAd = true
        }
    }
}
