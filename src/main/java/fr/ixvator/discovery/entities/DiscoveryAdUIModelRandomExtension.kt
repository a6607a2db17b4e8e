/*
 * Builds random DiscoveryAdUIModel values for testing, singly or as a list of a given size.
 */
package fr.ixvator.discovery.entities

import fr.ixvator.common.extensions.nextBool
import fr.ixvator.common.extensions.nextIntArray
import fr.ixvator.common.extensions.nextWord
import kotlin.random.Random
import kotlin.sequences.generateSequence
import kotlin.sequences.take
import kotlin.sequences.toList

/**
 * @return random data model for testing
 */
fun Random.nextDiscoveryAdUiModel(): DiscoveryAdUIModel {
    // The upper bound of nextInt is exclusive, so ids run from 1 to 998.
    val randomId = this.nextInt(1, 999).toString()
    val randomTitle = this.nextWord(Random.nextInt(4, 20))
    val randomImageList = this.nextIntArray(1, 999, 3).toList()
    // Using it.size as the exclusive bound keeps the index within the three cities.
    val randomCity = arrayOf("Paris", "Ile-de-France", "Marseille").let { it[this.nextInt(0, it.size)] }
    val randomIsUrgent = this.nextBool()
    // Yields a motor type index from 0 to 4; distance below is always null.
    val randomMotorTypeIndex = this.nextInt(0, 5)
    return DiscoveryAdUIModel(
        id = randomId,
        title = randomTitle,
        images = randomImageList,
        city = randomCity,
        motorType = randomMotorTypeIndex,
        isUrgent = randomIsUrgent,
        distance = null
    )
}

/**
 * @param count: the count of random data to be generated
 * @return random data models list for testing
 */
fun Random.nextDiscoveryAdUiModelList(count: Int): List<DiscoveryAdUIModel> {
    // The generated sequence is endless, so take(count) bounds it; count 0 gives an empty list.
    return generateSequence { nextDiscoveryAdUiModel() }.take(count).toList()
}
