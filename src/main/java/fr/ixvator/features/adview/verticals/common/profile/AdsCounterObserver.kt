/*
 * Pushes each ads count it receives into the profile card's counter, through the binding given at
 * construction.
 */
package fr.ixvator.features.adview.verticals.common.profile

import androidx.lifecycle.Observer
import fr.ixvator.features.adview.databinding.AdviewCommonProfilePartBinding

internal class AdsCounterObserver (
    private val binding: AdviewCommonProfilePartBinding
    ): Observer<Int> {

    override fun onChanged(integer: Int) {
        binding.apply {
            adViewProfileCardView.setAdsCounter(integer)
        }
    }
}
