/*
 * Copies the private checkbox state onto the request when applied, and turns company ads on
 * whenever private ads are unchecked.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

class PrivateUserCheckUpdate(private val isChecked: Boolean) : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.isPrivateAd = isChecked
        // Keep at least one seller type selected
        if (!isChecked) {
            // Checking private never touches isCompanyAd, so both seller types may end up true.
            it.isCompanyAd = true
        }
    }
}
