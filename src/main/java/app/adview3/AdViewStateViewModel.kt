/*
 * Computes once, at construction, whether the held ad gets Covid, Idle or Hidden, and posts that
 * result to state.
 */
package app.adview3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adview.support2.AnimalCategoryCheck
import app.contract.CallbackMarker
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder

class AdViewStateViewModel(
    adViewDynamicStore: CallbackMarker,
    animalCategoryCheck: AnimalCategoryCheck,
) : ViewModel() {

    val state = MutableLiveData<CovidState>()

    init {
        // The cast throws ClassCastException when the given CallbackMarker is not an
        // AdViewDynamicStoreHolder.
        val callBack = adViewDynamicStore as AdViewDynamicStoreHolder
        val categoryId = callBack.ad.category?.id.orEmpty()
        val seasonalCategoryIds = listOf(
            CategoryId.HolidayRentals,
            CategoryId.HolidayRentals.VacationRentals
        ).map { it.toString() }

        val isInSeasonalCategory = seasonalCategoryIds.contains(categoryId)

        // A missing or non-numeric sanitary_label gives null, so only the exact value 1 can select
        // Covid.
        val sanitaryValue = callBack.ad.attributes.params["sanitary_label"]?.value?.toIntOrNull()
        // The first match wins, so a seasonal ad labelled 1 shows Covid even when it is
        // professional.
        state.value = when {
            isInSeasonalCategory && sanitaryValue == 1 -> Covid()
            callBack.ad.attributes.isProfessional() && !animalCategoryCheck.isAnimalCategory -> Idle
            else -> Hidden
        }
    }
}
