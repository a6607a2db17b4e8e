/*
 * Groups a category id, a page type and a UUID for advertising lookups.
 */
package search.listing

import java.util.UUID

data class AdvertisingArgs(
    val categoryId: String,
    val pageType: PageType,
    val uniqueUUID: UUID
)
