/*
 * Builds RemoteAd values for tests from a Random, filling the id fields with random integers and
 * the text fields with empty strings.
 */
@file:JvmName("RemoteAdKt")

package fr.ixvator.domains.adoptions.pricing.entity

import fr.ixvator.core.categories.AdType
import fr.ixvator.libraries.adoptions.core.AdOptionId
import java.util.Date
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Only the options, expiration date and subcategory id can be chosen; every other field is fixed,
 * giving a non-donation Sell ad with no price or images.
 */
@TestOnly
fun Random.nextRemoteAd(
    options: List<AdOptionId> = listOf(),
    expirationDate: Date? = null,
    subCategoryId: String = nextInt().toString(),
) = RemoteAd(
    listId = nextInt().toString(),
    expirationDate = expirationDate,
    subscribedAdOptions = options,
    title = "",
    price = null,
    adType = AdType.Sell("", ""),
    categoryId = nextInt().toString(),
    subCategoryName = "",
    subCategoryId = subCategoryId,
    images = listOf(),
    isDonation = false,
)
