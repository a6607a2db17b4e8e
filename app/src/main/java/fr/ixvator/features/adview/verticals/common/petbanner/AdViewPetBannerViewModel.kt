/*
 * Decides once per ad whether the ad view shows a pet banner, by asking an animal-category
 * delegate built from that ad; the injected factory creates the view model from the ad.
 */
package fr.ixvator.features.adview.verticals.common.petbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.verticals.common.AnimalCategoryDelegate
import fr.ixvator.features.adview.verticals.common.AnimalCategoryDelegateImpl
import javax.inject.Inject

internal class AdViewPetBannerViewModel(
    ad: Ad,
    animalCategoryDelegate: AnimalCategoryDelegate = AnimalCategoryDelegateImpl(ad)
) : ViewModel(), AnimalCategoryDelegate by animalCategoryDelegate {

    /**
     * Computed only once, when the view model is constructed, from the delegate's isAnimal().
     */
    val showPetBanner = isAnimal()

    class Factory @Inject constructor(
        private val ad: Ad
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AdViewPetBannerViewModel(ad = ad) as T
        }
    }
}
