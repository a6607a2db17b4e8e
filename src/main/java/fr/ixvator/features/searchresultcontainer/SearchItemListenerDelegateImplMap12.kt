package fr.ixvator.features.searchresultcontainer

import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf

// Only real-estate location categories can show the tenant profile entry point; failures count as "no profile"
internal suspend fun SearchItemListenerDelegateImpl.hasRentalProfile(model: SearchRequestModel): Boolean {
    // Checked first so that a disabled flag never triggers the category check or the use case
    // call.
    if (ImmoPartFeatureFlags.ImmoPartAddTenantProfileEntryPointOnListing.isDisabled) {
        return false
    }
    // Categories outside this set also skip the lookup.
    if (model.categoryId !in realEstateLocationsCategories) {
        return false
    }
    return when (val result = hasRentalProfileUseCase.invoke()) {
        is ResultOf.Success -> result.value
        is ResultOf.Failure -> false
    }
}
