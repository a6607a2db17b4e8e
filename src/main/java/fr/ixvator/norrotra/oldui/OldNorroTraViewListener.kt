/*
 * Callbacks a deprecated similar-ads presenter sends its host: save success or failure, removal
 * failure, and a tapped ad with referrer info.
 */
package fr.ixvator.norrotra.oldui

import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.norrotra.entities.NorroTra

@Deprecated(message = "You should use the new UI base on Listing")
interface OldNorroTraViewListener {
    fun onSavedAdSuccess(norroTra: NorroTra)
    fun onSavedAdFailure(norroTra: NorroTra)
    fun onDeleteAdFailure(norroTra: NorroTra)
    fun onNorroTraClicked(norroTra: NorroTra, referrerInfo: AdReferrerInfo)
}
