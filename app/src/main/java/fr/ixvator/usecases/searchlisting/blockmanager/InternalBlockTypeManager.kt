package fr.ixvator.usecases.searchlisting.blockmanager

/**
 * Internal API of a [BlockTypeManager].
 */
interface InternalBlockTypeManager : BlockTypeManager {

    /**
     * Inserts the extra [BlockType]s found for the indexes of [range] into [blockTypes].
     *
     * When blocks are inserted, the range following [range] is processed as well, shifted by the number of
     * inserted blocks.
     */
    fun addExtraBlock(
        blockTypes: MutableList<BlockType>,
        startIndex: Int,
        range: IntRange
    )

    /**
     * @return the [BlockType]s to add around ads.
     */
    fun generateAdBlockTypes(elementsToInsertSize: Int): MutableList<BlockType>

    /**
     * Retrieves [BlockType] to display at given [index].
     *
     * @param index of the next extra [BlockType].
     */
    fun getExtraBlockTypeAt(index: Int): BlockType?
}
