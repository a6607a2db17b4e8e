/*
 * Callbacks that the similar-ads view sends to its host: a tapped ad with its referrer info, a
 * successful save, and failed saves or removals.
 */
package fr.ixvator.feature.norrotra.ui

import fr.ixvator.feature.norrotra.entities.NorroTra
import fr.ixvator.features.search.AdReferrerInfo

interface NorroTraViewListener {

    fun onNorroTraClicked(norroTra: NorroTra, adReferrerInfo: AdReferrerInfo)

    fun onSavedAdSuccess(norroTra: NorroTra)

    fun onSavedAdFailure(norroTra: NorroTra)

    fun onDeleteAdFailure(norroTra: NorroTra)
}
