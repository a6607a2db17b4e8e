/*
 * Builds the criteria screen state for the ad held in the dynamic store once, at construction, and
 * passes it to criteriaData. Equipment, outside-equipment and service parameters, and the amenity
 * values nested in them, are extracted only for the two holiday rental category ids. The category
 * is then tested again to choose a Holidays state or a CommonCriteria state, so any other category
 * gets CommonCriteria with two empty lists.
 */
package app.ui.compose7

import ad.metadata.AdCriteriaLists
import adview.AdViewDynamicStore
import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.CategoryId
import app.mapping3.SurveyNavigator

class HolidayRentalsViewModel(
    adViewDynamicStore: AdViewDynamicStore,
    surveyNavigator: SurveyNavigator?
) : ViewModel() {

    val criteriaData = O_2<ScreenState?>()

    init {
        val ad = adViewDynamicStore.ad
        val categoryId = ad.category?.id ?: ""
        val availableIdsList = listOf(
            CategoryId.HolidayRentals,
            CategoryId.HolidayRentals.VacationRentals
        ).map { it.toString() }

        // Equipment criteria are only extracted for holiday rental ads
        val (topCriteria, otherCriteria) = if (categoryId in availableIdsList) {
            val equipmentCriteria = ad.parameters.params.filter {
                it.key in listOf("ldv_equipment", "ldv_outside_equipment", "ldv_service")
            }
            // Top criteria are the values inside the equipment parameters whose key appears in
            // amenityKeys, while other criteria keep the whole equipment parameters. An amenity
            // value therefore appears in both lists.
            val amenityCriteria = equipmentCriteria.flatMap { it.values }
                .filter { it.key in AdCriteriaLists.amenityKeys }
            Pair(amenityCriteria, equipmentCriteria)
        } else {
            Pair(emptyList<AdParam>(), emptyList<AdParam>())
        }

        // This repeats the category test above on the store's ad, this time to select the state
        // type rather than the lists.
        val currentCategoryId = adViewDynamicStore.ad.category?.id ?: ""
        val holidayIdsList = listOf(
            CategoryId.HolidayRentals,
            CategoryId.HolidayRentals.VacationRentals
        ).map { it.toString() }

        criteriaData.l(
            if (currentCategoryId in holidayIdsList) {
                Holidays(topCriteria, otherCriteria)
            } else {
                CommonCriteria(topCriteria, otherCriteria)
            }
        )
    }
}
