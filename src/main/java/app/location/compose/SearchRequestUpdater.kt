/*
 * Holds two suspend helpers. checkPermissionsAndRequest runs onSuccess if any permission is
 * granted, runs onLocationServicesDeclined if one is denied and the check isn't skipped, and
 * otherwise launches a request. applyCategoryToRequest changes the given SearchRequestModel in
 * place.
 */
package app.location.compose

import app.ads.ui2.SearchFiltersViewModel
import app.permissions.ActivityResultLauncher2
import app.permissions.LocationPermissionsState
import app.ui.compose15.PermissionAndPriceUi
import app.featureflags.CategoryListConfig
import app.featureflags.FeatureSetting
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType

suspend fun LocationPermissionsState.checkPermissionsAndRequest(
    onSuccess: () -> Unit,
    onLocationServicesDeclined: () -> Unit,
    shouldSkipLocationCheck: Boolean,
    permissionLauncher: ActivityResultLauncher2<Array<String>>,
) {
    // A grant takes priority over a denial: with one permission granted and another denied,
    // onSuccess runs and nothing is launched.
    if (
        permissions.any {
            PermissionAndPriceUi.isGranted(
                it.status
            )
        }
    ) {
        onSuccess()
        return
    } else if (
        permissions.any {
            PermissionAndPriceUi.isDenied(
                it.status
            )
        }
    ) {// A denied permission ends here unless the check is skipped
        if (!shouldSkipLocationCheck) {
            onLocationServicesDeclined()
            return
        }
    }

    // Reached when nothing is granted and either nothing is denied or shouldSkipLocationCheck is
    // true. The request names every permission, not only the denied ones.
    permissionLauncher.launch(
        input = permissions
            .map {
                it.permission
            }
            .toTypedArray(),
        options = null
    )
}
suspend fun applyCategoryToRequest(
    searchRequestModel: SearchRequestModel,
    searchModelRepository: SearchFiltersViewModel,
    categoryId: String?,
    category: Category,
    trackBookingScreen: Boolean
) {
    // Category setup runs only if the request has no category or categoryId differs from the new
    // id. Shippability, ad type and sort are reset on every call.
    if (searchRequestModel.category == null || categoryId != category.id) {
        searchRequestModel.category = category
        if (trackBookingScreen) {
            searchRequestModel.clearFilters()
        }
        searchRequestModel.category
            ?.takeIf(
                searchModelRepository.searchRepository::isBookable
            )
            ?.run {
                searchRequestModel.setBookable(true)
            }
    }
    val category2 = category
    searchRequestModel.isShippableCategory =
        Rd0.F_2.H(
            FeatureSetting.store
                .getValue(
                    CategoryListConfig.SHIPPABLE_CATEGORY_IDS
                ),
            category2.id
        )
    searchRequestModel.adType = OldAdType.OFFER
    if (searchRequestModel.sortType == SortType.SORT_BY_DISTANCE) {
        searchRequestModel.sortType = null
    }
}
