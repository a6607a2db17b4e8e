package fr.ixvator.usecases.searchlisting.blockmanager

import javax.inject.Inject

class RealEstateBlockTypeManager @Inject constructor(private val defaultSearchBlockTypeManager: DefaultSearchBlockTypeManager) :
    InternalBlockTypeManager {

    /**
     * Real estate fixed blocks occupy absolute positions 0 and 1; later positions fall back to the
     * default manager.
     */
    private val blocks: List<BlockType> = buildList {
        add(BlockType.HeaderBlockType)
        add(BlockType.NumberOfResultBlockType)
    }.toList()

    /**
     * Synchronized because the list is built and mutated in several steps before being returned.
     */
    @Synchronized
    override fun getBlockTypes(startIndex: Int, elementsToInsertSize: Int): List<IndexedValue<BlockType>> {
        val blockTypes = generateAdBlockTypes(elementsToInsertSize)
        // Extra blocks are inserted into the ad list; final indexes are offset by startIndex, e.g.
        // startIndex 0 with 3 ads gives header, count, then ads at 0..4.
        addExtraBlock(blockTypes, startIndex, startIndex until startIndex + elementsToInsertSize)

        return blockTypes.mapIndexed { index, block ->
            IndexedValue(index + startIndex, block)
        }
    }

    /**
     * @return the [BlockType]s to add around ads.
     */
    override fun generateAdBlockTypes(elementsToInsertSize: Int) =
        defaultSearchBlockTypeManager.generateAdBlockTypes(elementsToInsertSize)

    /**
     * Retrieves [BlockType] to display at given [index].
     *
     * @param index of the next extra [BlockType].
     */
    override fun getExtraBlockTypeAt(index: Int): BlockType? {
        return if (index in 0..blocks.lastIndex) {
            blocks[index]
        } else {
            defaultSearchBlockTypeManager.getExtraBlockTypeAt(index)
        }
    }

    /**
     * Inserts the extra [BlockType]s found for the indexes of [range] into [blockTypes].
     *
     * When blocks are inserted, the range following [range] is processed as well, shifted by the number of
     * inserted blocks.
     */
    override fun addExtraBlock(
        blockTypes: MutableList<BlockType>,
        startIndex: Int,
        range: IntRange
    ) {
        var newItemCount = 0
        range.forEach { index ->
            val extraBlock = getExtraBlockTypeAt(index)

            if (extraBlock != null) {
                // Positions are relative to startIndex, so inserting at index 5 with startIndex 5
                // puts the block at the head of this page.
                blockTypes.add(index - startIndex, extraBlock)
                newItemCount++
            }
        }

        if (newItemCount > 0) {
            // Inserted blocks push later items out, so the next newItemCount absolute positions
            // are checked too, e.g. range 0..2 with two inserts continues with 3..4, recursing
            // until none are added.
            addExtraBlock(blockTypes, startIndex, IntRange(range.last + 1, range.last + newItemCount))
        }
    }
}
