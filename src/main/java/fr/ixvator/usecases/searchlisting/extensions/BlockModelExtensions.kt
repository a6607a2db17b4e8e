package fr.ixvator.usecases.searchlisting.extensions

import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.searchresultcore.BlockModel
import fr.ixvator.libraries.searchresultcore.DatesBannerBlockModel
import fr.ixvator.libraries.searchresultcore.GhostBlockModel
import fr.ixvator.libraries.searchresultcore.HeaderBlockModel
import fr.ixvator.libraries.searchresultcore.MapBannerBlockModel
import fr.ixvator.libraries.searchresultcore.NumberOfResultBlockModel
import fr.ixvator.libraries.searchresultcore.SearchBlockModel
import fr.ixvator.usecases.searchlisting.blockmanager.BlockType
import kotlin.reflect.KClass

/**
 * Assigns an identifier to every [BlockModel] of the list.
 *
 * Note: Any id equals -1 will be replaced by a new relative value.
 *
 * @param uniqueIdBlock callback lambda to generate unique block identifier [id]
 */
fun List<IndexedValue<BlockModel>>.bindWithUniqueId(
    uniqueIdBlock: () -> Long
) {
    // Only ids still at -1 take a new value, so the callback runs once per unset block and
    // existing ids stay as they are.
    forEach { blockModel ->
        blockModel.value.id = if (blockModel.value.id == -1L) {
            uniqueIdBlock()
        } else blockModel.value.id
    }
}

/**
 * Use to fill in a block of data an empty list of blockModel at the same index.
 *
 * @param dataList list of data to insert inside blocks
 * @param toDestination list where the blocks are being added
 * @param allowedEmptyBlockModel Allow to insert [BlockModel]s that will not be filled in with data
 *
 * @return [toDestination] with filled [BlockModel] with data, or an empty list when there is more data than blocks.
 */
fun List<BlockModel>.bindEmptyBlocksWithData(
    dataList: List<BlockModel>,
    toDestination: MutableList<BlockModel>,
    allowedEmptyBlockModel: Set<KClass<out BlockModel>> = setOf(),
): List<BlockModel> {

    // Check that dataList is not bigger than the amount of blocks set by the blockManager (Except non returnable blocks)
    if (dataList.size > this.size) {
        // More data items than blocks cannot all be placed, so the error is reported and nothing
        // is bound.
        logger.report(Exception("You gave more data than block models (${dataList.size}) expected (${this.size})"))
        return emptyList()
    } else {
        // Counts blocks that took no item from dataList, so index minus this counter is the next
        // unread data position.
        var nReturnableIndexAdded = 0 // Keep in memory the amount of non returnable (dates banners) index added in the final list.
        forEachIndexed { index, blockModel ->
            when {
                // If we have more blockModels classes (in this list) than dataList. This mean that we should have more non-returnable blocks than blocks we can fill.
                // So we add block without doing any data consistency checks, because there is no more data to fill.
                index - nReturnableIndexAdded >= dataList.size -> {
                    // Past the end of the data, a block is accepted only if it already carries
                    // data or its kind may stay empty; otherwise binding fails.
                    if (allowedEmptyBlockModel.containKindOf(blockModel) || blockModel.hasData()) {
                        toDestination.add(blockModel)
                    } else {
                        throw IllegalArgumentException("Not enough data to fill block models")
                    }
                }

                else -> {
                    val currentData = dataList[index - nReturnableIndexAdded]

                    // A block that already has data keeps its place and consumes no data item, so
                    // the counter moves to keep later blocks aligned.
                    if (blockModel.hasData()) {
                        nReturnableIndexAdded++
                        toDestination.add(blockModel) // Add block that already has data
                    } else {
                        // The data item binds only when it is an instance of this block's own
                        // class, and it then replaces the empty block.
                        if (blockModel::class.isInstance(currentData)) {
                            if (currentData.hasData()) {
                                toDestination.add(currentData)
                            } else {
                                throw IllegalArgumentException("You tried to bind model data but there were no data !")
                            }
                        } else { // We have an empty blockData at this position and it does not correspond to the current block model, so it means that this block models returned not any blockData
                            // An allowed empty kind is kept without data and skips no data item;
                            // any other type mismatch is an error.
                            if (allowedEmptyBlockModel.containKindOf(blockModel)) { // Check that the block model is allowed to have no data
                                nReturnableIndexAdded++
                                toDestination.add(blockModel) // Add non returnable blockModel to add this block even if we do not have any data.
                            } else {
                                throw IllegalArgumentException("blockModel not corresponding to given data at the same index")
                            }
                        }
                    }
                }
            }
        }
    }
    // This is the same list passed as toDestination, already holding whatever it contained before
    // this call.
    return toDestination
}

fun List<BlockModel>.bindEmptyBlocksWithData(
    dataList: List<BlockModel>,
    allowedEmptyBlockModel: Set<KClass<out BlockModel>> = setOf(),
): List<BlockModel> {
    // Starts from a fresh list, so the result holds only the blocks bound here.
    return this.bindEmptyBlocksWithData(dataList, mutableListOf(), allowedEmptyBlockModel)
}

/**
 * Allow to convert a [KClass] that inherit from [BlockModel] to a [BlockType].
 */
fun KClass<out BlockModel>.toBlockType(): BlockType? {
    return when (this) {
        // Ghost blocks have no block type, the same as any class not listed.
        GhostBlockModel::class -> null
        SearchBlockModel.AdBlockModel::class -> BlockType.AdBlockType
        SearchBlockModel.FeaturedAdBlockModel::class -> BlockType.FeaturedAdBlockType
        MapBannerBlockModel::class -> BlockType.MapBannerBlockType
        DatesBannerBlockModel::class -> BlockType.DatesBannerBlockType
        HeaderBlockModel::class -> BlockType.HeaderBlockType
        NumberOfResultBlockModel::class -> BlockType.NumberOfResultBlockType
        else -> null
    }
}

/**
 * Check if the current [Set] contains a class of which [blockModel] is an instance.
 */
fun Set<KClass<out BlockModel>>.containKindOf(blockModel: BlockModel): Boolean {
    // Matches subclasses as well, so a parent class in the set allows all of its subtypes.
    return any { it.isInstance(blockModel) }
}
