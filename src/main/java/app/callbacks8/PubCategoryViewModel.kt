/*
 * Converts a nullable parent category id into the position of its SearchCategory2 entry, and holds
 * a live map of per-category UI state keyed by an Int. The nine constructor dependencies are kept
 * as private fields.
 */
package app.callbacks8

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.accessibility.AccessibilityState
import app.ad2.PubHomeUseCase
import app.ads12.TypedHolder
import app.ads4.ItemListHolder
import app.display.CategoryTrackingContract
import app.feed.ServiceHolder
import app.pipeline2.ConsentManager
import app.profileinstaller.ProfileInstallerHelper
import app.valraren.ValraRenIntentFactory
import fr.ixvator.libraries.pubhome.searchcategories.PubSearchCategoryMapperException

class PubCategoryViewModel(
    private val pubCategoryLinkPosition: ItemListHolder,
    private val pubCategoryLinkPositionModel: PubHomeUseCase,
    private val pubCategoryLinkSource: ServiceHolder,
    private val categoryFilter: CategoryTrackingContract,
    private val pubCategoryTracker: ProfileInstallerHelper,
    private val pubCategoryRepository: ConsentManager,
    private val pubCategoryUseCase: TypedHolder,
    private val pubCategoryConfig: ValraRenIntentFactory,
    private val pubCategoryNavigator: AccessibilityState,
) : ViewModel() {

    /**
     * A null id skips the when block and yields -1. A known id returns that entry's position, so
     * passing SearchCategory2.Jobs.id gives SearchCategory2.Jobs.position. Any other non-null id
     * throws PubSearchCategoryMapperException. Branches are checked top to bottom, so if two
     * entries shared an id, the earlier one would win.
     */
    fun toParentCategoryId(id: Int?): Int = id?.run {
        when (this) {
            SearchCategory2.AllCategories.id -> SearchCategory2.AllCategories.position
            SearchCategory2.Jobs.id -> SearchCategory2.Jobs.position

            SearchCategory2.Vehicles.id -> SearchCategory2.Vehicles.position
            SearchCategory2.RealEstate.id -> SearchCategory2.RealEstate.position
            SearchCategory2.HolidayRentals.id -> SearchCategory2.HolidayRentals.position
            SearchCategory2.Electronics.id -> SearchCategory2.Electronics.position
            SearchCategory2.HouseAndGarden.id -> SearchCategory2.HouseAndGarden.position
            SearchCategory2.Leisure.id -> SearchCategory2.Leisure.position
            SearchCategory2.Animals.id -> SearchCategory2.Animals.position
            SearchCategory2.Services.id -> SearchCategory2.Services.position
            SearchCategory2.BusinessAndProfessionalEquipments.id -> SearchCategory2.BusinessAndProfessionalEquipments.position
            SearchCategory2.FashionAndBeauty.id -> SearchCategory2.FashionAndBeauty.position
            SearchCategory2.Family.id -> SearchCategory2.Family.position
            SearchCategory2.Miscellaneous.id -> SearchCategory2.Miscellaneous.position
            else -> throw PubSearchCategoryMapperException("Unknown parent category id: $this")
        }
    } ?: -1

    /**
     * Starts as an empty map rather than null, so observers reading the first value get a map with
     * no entries.
     */
    val pubCategoryState = MutableLiveData<Map<Int, PubCategoryState>>(emptyMap())
}
