/*
 * Converts a details response into the domain AdSummary, passing most fields through unchanged.
 */
package fr.ixvator.repositories.adoptions.classified.model

import fr.ixvator.core.categories.AdType
import fr.ixvator.domains.adoptions.summary.entity.AdSummary

fun QualeRexDetailResponse.toAdSummary(): AdSummary {
    // A null subject becomes an empty title and null images an empty list, while a null ad type
    // stays null.
    return AdSummary(
        listId = listId,
        categoryId = categoryId,
        categoryName = categoryName,
        rootCategoryId = rootCategoryId,
        title = subject.orEmpty(),
        adType = adType?.value?.let { AdType.fromValue(it) },
        imagesUrls = images?.map { it.url }.orEmpty(),
        expirationDate = expirationDate,
        priceCents = priceCents,
        isDonation = isDonation
    )
}
