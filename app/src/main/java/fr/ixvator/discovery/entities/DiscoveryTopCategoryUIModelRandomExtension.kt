package fr.ixvator.discovery.entities

import fr.ixvator.common.extensions.nextPlaceHolderUrl
import fr.ixvator.common.extensions.nextWord
import kotlin.random.Random
import kotlin.sequences.generateSequence
import kotlin.sequences.take
import kotlin.sequences.toList

/**
 * @return random data model for testing
 */
fun Random.nextDiscoveryTopCategoryUIModel(): DiscoveryTopCategoriesUIModel {
    val randomId = this.nextInt(1, 999).toString()
    // Label length ranges from 4 to 19, since the upper bound is exclusive.
    val randomLabel = this.nextWord(this.nextInt(4, 20))
    // Placeholder image sized 180 by 120 for the category card thumbnail.
    val randomUrl = this.nextPlaceHolderUrl(180, 120)
    return DiscoveryTopCategoriesUIModel(
        categoryId = randomId,
        label = randomLabel,
        thumbUrl = randomUrl
    )
}

/**
 * @param count: the count of random data to be generated
 * @return random data models list for testing
 */
fun Random.nextDiscoveryTopCategoryUIModelList(count: Int): List<DiscoveryTopCategoriesUIModel> {
    // Lazy sequence; take stops generation after count items, and zero yields an empty list.
    return generateSequence { nextDiscoveryTopCategoryUIModel() }.take(count).toList()
}
