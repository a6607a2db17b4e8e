/*
 * Builds the parameter map for saved-ad tracking events and sends add or delete events through the
 * domain tracker. Each public method calls trackRenveLioEvent with its own step name, so both
 * events share the same fixed keys and differ only in step_name. The origin becomes the
 * entry_point value, and category parameters come from the resolver, which gets the all-categories
 * id when no category is given.
 */
package app.address.continuations

import accessibility.touchexploration.UserTrackingManager
import app.ui4.RenveLioOrigin
import fr.ixvator.core.categories.CategoryId
import tracking.category.CategoryParamsResolver

class RenveLioTracker(
    private val domainTracker: UserTrackingManager,
    private val repository: CategoryParamsResolver,
) {
    suspend fun trackRenveLioEvent(
        step: String,
        origin: RenveLioOrigin,
        categoryId: String?,
    ): Map<String, Any?> {
        return buildMap<String, Any?> {
            // Exhaustive over RenveLioOrigin, so a new origin fails compilation until it gets an
            // entry point.
            val entryPoint = when (origin) {
                RenveLioOrigin.SAVED_ADS -> "saved_ads"
                RenveLioOrigin.SEARCH -> "search"
            }

            // search_order is kept as a key with a null value rather than left out.
            putAll(
                mapOf(
                    "project_name" to "saved_ads",
                    "step_name" to step,
                    "action" to "event_confirmation",
                    "entry_point" to entryPoint,
                    "search_order" to null,
                )
            )
            // Resolved entries are added after the fixed keys, so a resolved key with the same
            // name replaces the fixed value.
            val categoryParams = repository.resolveCategoryParams(categoryId ?: CategoryId.All.toString())
            categoryParams.let(::putAll)
        }
    }

    suspend fun addSavedAd(
        origin: RenveLioOrigin,
        categoryId: String?,
    ) {
        domainTracker.trackCustomEvent(
            name = "search-saved_ads-add",
            eventCategory = "search",
            parameters = trackRenveLioEvent(
                step = "saved_ads_add",
                origin = origin,
                categoryId = categoryId,
            ),
        )
    }

    suspend fun deleteSavedAd(
        origin: RenveLioOrigin,
        categoryId: String?,
    ) {
        domainTracker.trackCustomEvent(
            name = "search-saved_ads-delete",
            eventCategory = "search",
            parameters = trackRenveLioEvent(
                step = "saved_ads_delete",
                origin = origin,
                categoryId = categoryId,
            ),
        )
    }
}
