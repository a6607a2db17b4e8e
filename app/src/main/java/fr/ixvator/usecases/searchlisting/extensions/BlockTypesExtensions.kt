package fr.ixvator.usecases.searchlisting.extensions

import fr.ixvator.usecases.searchlisting.blockmanager.BlockType

/**
 * Check if the current [BlockType] value correspond to result block list items.
 */
fun BlockType.isSearchType(): Boolean {
    // Featured ads count as search items, so they are left out of the non-search indexes and
    // counts below.
    return this == BlockType.AdBlockType || this == BlockType.FeaturedAdBlockType
}

/**
 * Check if the current [BlockType] value corresponds to feature block list items.
 */
fun BlockType.isFeaturedAdType(): Boolean {
    return this == BlockType.FeaturedAdBlockType
}

/**
 * Count amount of featured block list items.
 */
fun List<IndexedValue<BlockType>>.countFeaturedAds(): Int {
    var count = 0
    forEach { indexedBlockType ->
        if (indexedBlockType.value.isFeaturedAdType()) {
            count++
        }
    }
    return count
}

/**
 * Returns a list of all indexes from all block models that are not search models.
 */
fun List<IndexedValue<BlockType>>.nonSearchIndexes(): List<Int> {
    val mutableList = mutableListOf<Int>()

    forEach { indexedBlockType ->
        indexedBlockType.let { if (indexedBlockType.value.isSearchType()) null else it }?.let {
            mutableList.add(it.index)
        }
    }
    return mutableList
}

/**
 * Count amount of non result block list items.
 */
fun List<IndexedValue<BlockType>>.countNonAd(): Int {
    var count = 0
    forEach { indexedBlockType ->
        if (!indexedBlockType.value.isSearchType()) {
            count++
        }
    }
    return count
}
