package fr.ixvator.repositories.p2pbundlerepository.entities

import fr.ixvator.core.search.Filters
import kotlinx.serialization.Serializable

/**
 * A request object that is serialized to send in the body to trigger the request to retrieve bundles
 * from the API.
 */
@Serializable
internal data class BundleListRequest(
    val filters: Filters? = null,
)
