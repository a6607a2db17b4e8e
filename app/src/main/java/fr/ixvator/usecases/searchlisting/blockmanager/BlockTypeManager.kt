package fr.ixvator.usecases.searchlisting.blockmanager

/**
 * Exposes the [BlockType] that must be rendered with proper ordering.
 */
interface BlockTypeManager {

    /**
     * Determines the [BlockType] elements to display.
     *
     * @param startIndex Index of the first [BlockType] to process.
     * @param elementsToInsertSize The total number of [BlockType] that need to be processed.
     * @return [List] of indexed values, containing both the [IndexedValue.index] and the [IndexedValue.value] for
     * processing along with the [BlockModel].
     */
    fun getBlockTypes(startIndex: Int, elementsToInsertSize: Int): List<IndexedValue<BlockType>>
}
