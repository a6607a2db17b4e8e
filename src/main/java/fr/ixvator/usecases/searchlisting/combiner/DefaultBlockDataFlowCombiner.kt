package fr.ixvator.usecases.searchlisting.combiner

import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.libraries.searchresultcore.BlockModel
import fr.ixvator.libraries.searchresultcore.GhostBlockModel
import fr.ixvator.libraries.searchresultcore.SearchBlockModel
import fr.ixvator.usecases.searchlisting.blockmanager.BlockType
import fr.ixvator.usecases.searchlisting.blockmanager.BlockTypeManager
import fr.ixvator.usecases.searchlisting.extensions.bindEmptyBlocksWithData
import fr.ixvator.usecases.searchlisting.extensions.bindWithUniqueId
import fr.ixvator.usecases.searchlisting.extensions.toBlockType
import fr.ixvator.usecases.searchlisting.model.BlockModelIdGenerator
import fr.ixvator.usecases.searchlisting.toEmptyBlockModels
import fr.ixvator.usecases.searchlisting.toGhostBlockModels
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.LinkedList
import kotlin.collections.IndexedValue
import kotlin.properties.Delegates
import kotlin.ranges.IntRange
import kotlin.reflect.KClass

/**
 * Combines surrounding streams of ads and other ListItems.
 *
 * They are then processed by [BlockTypeManager] in order to reorganize ordering flow of ListItems.
 *
 * @param blockTypeManager [BlockTypeManager] processes and sorts list item.
 * @param blockModelIdGenerator Generates sequential integer for ListItems.
 */
public class DefaultBlockDataFlowCombiner(
    private val blockTypeManager: BlockTypeManager,
    @VisibleForTesting internal val blockModelIdGenerator: BlockModelIdGenerator,
    override val secondaryFlowsKClassSet: Set<KClass<out BlockModel>>
) : BlockDataFlowCombiner {

    @VisibleForTesting
    internal var _nextAdsToInsertSize: Int = 0

    override var lastRangeEnd: Int = 0
    /**
     * Reading this before init or before resetAdsToInsertSize assigns it throws, because the
     * delegate requires a value first.
     */
    override var nextAdsToInsertSize: Int by Delegates.notNull()

    private val primaryFlowsKClass: KClass<out BlockModel> = SearchBlockModel::class
    private val secondaryDataFlowsMap = secondaryFlowsKClassSet.associateWith {
        PublishSubject.create<Pair<IntRange, List<IndexedValue<BlockModel>>>>()
    }
    /**
     * The primary subject is appended after the secondary ones; apply finds its slot in the
     * combined array by this key order.
     */
    private val mergedDataFlowsMap = secondaryDataFlowsMap + (primaryFlowsKClass to PublishSubject.create())

    @VisibleForTesting
    internal val currentCall: LinkedList<KClass<out BlockModel>> = LinkedList()

    /**
     * combineLatest emits nothing until every subject in mergedDataFlowsMap has emitted once, so a
     * secondary flow that never emits blocks the whole listing; the array passed to apply follows
     * the map's key order.
     */
    override val dataFlowObservable: Observable<Pair<IntRange, List<IndexedValue<BlockModel>>>> =
        Observable.combineLatest(mergedDataFlowsMap.values, this)

    override fun <T : BlockModel> getDataFlowSubject(
        type: KClass<out T>
    ): PublishSubject<Pair<IntRange, List<IndexedValue<T>>>> {
        // Only the secondary types given to the constructor and SearchBlockModel have subjects;
        // any other type throws here.
        if (!mergedDataFlowsMap.containsKey(type)) {
            throw IllegalArgumentException("Type ${type.simpleName} is not supported yet")
        }
        @Suppress("UNCHECKED_CAST")
        return mergedDataFlowsMap[type] as PublishSubject<Pair<IntRange, List<IndexedValue<T>>>>
    }

    override fun init(nextAdsToInsertSize: Int) {
        this.nextAdsToInsertSize = nextAdsToInsertSize
        _nextAdsToInsertSize = nextAdsToInsertSize
    }

    /**
     * Seeds every secondary subject with an empty pair on range 0..0 so combineLatest can emit as
     * soon as the primary flow publishes, even when no secondary data has arrived yet.
     */
    override fun onCombinerObservableSubscribed() {
        secondaryDataFlowsMap.forEach { (_, dataFlow) ->
            dataFlow.onNext(Pair(0..0, emptyList()))
        }
    }

    override fun <T : BlockModel> addDataFlowInProgress(type: KClass<out T>) {
        val priority = Logger.Priority.DEBUG
        val logger = Logger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, tag(), "Add data flow in progress : $type")
        }
        currentCall.add(type)
    }

    override fun <T : BlockModel> setDataFlowAsTerminated(type: KClass<out T>): Boolean {
        val priority = Logger.Priority.DEBUG
        val logger = Logger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, tag(), "Set data flow as terminated: $type")
        }
        // Removes a single occurrence, so a type added twice has to be terminated twice before
        // this returns true.
        currentCall.remove(type)
        return currentCall.isEmpty()
    }

    override fun apply(data: Array<Any>): Pair<IntRange, List<IndexedValue<BlockModel>>> {

        val dataFlowsKClassList = mergedDataFlowsMap.keys.toList()
        val primaryDataIndex = dataFlowsKClassList.indexOf(primaryFlowsKClass)
        // The primary flow is located by its position in the map's keys, so this relies on the map
        // keeping insertion order, with the primary key added last.
        val (primaryRange, primaryIndexedList) = data.getPair<BlockModel>(primaryDataIndex)

        val searchAds = primaryIndexedList.map { it.value as SearchBlockModel }

        // Create block list.
        val blockList = ArrayList<BlockModel>()

        // We get block type according to current position.
        val blockTypeList = blockTypeManager.getBlockTypes(
            positionOffset = primaryRange.first,
            adsToInsertSize = nextAdsToInsertSize,
        ).toEmptyBlockModels()
            .toMutableList()

        // Bind adsData and other list to define correct block order.
        val possibleKClassSet = secondaryDataFlowsMap.keys + SearchBlockModel.FeaturedAdBlockModel::class
        blockList.addAll(
            bindEmptyBlocksWithData(
                blocks = blockTypeList,
                dataListing = searchAds.filter { it.ad?.isFeatured == false }, // featured ads are dedicated to a block type so there is no need
                // to use as many as ads in dataListing data to feed the blocks list
                possibleKClassSet = possibleKClassSet
            )
        )

        // Featured ads are bound in a second pass over the already built blocks, so their
        // dedicated blocks stay in place whatever the first pass did with the other ads.
        val featuredAds = searchAds.filter { it.ad?.isFeatured == true }
        if (featuredAds.isNotEmpty()) {
            // this step is needed to be sure the featured blocks will not be changed or lost when neighbouring data
            // changes, the first step join normal blocks with ad list, the second step joins normal blocks and
            // featured blocks with the appropriate feed
            val futureResult = bindEmptyBlocksWithData(
                blocks = blockList,
                dataListing = featuredAds,
                possibleKClassSet = possibleKClassSet
            )
            blockList.clear()
            blockList.addAll(futureResult)
        }

        // Index blocks starting from the primary range first position.
        val currentIndexedList = blockList.mapIndexed { index, blockModel ->
            IndexedValue(index + primaryRange.first, blockModel)
        }.toMutableList()

        // Merge secondary flows data into [currentIndexedList].
        var currentIndexedRange: IntRange = primaryRange
        val mergedDataFlowsKClassList = mergedDataFlowsMap.keys.toList()
        for (index in 0 until mergedDataFlowsMap.size) {

            if (index == primaryDataIndex) continue
            val data = data.getPair<BlockModel>(index = index)
            val indexedRange = data.first
            val indexedList = data.second.map { it.value }
            if (indexedList.isNotEmpty()) {
                val dataKClass = mergedDataFlowsKClassList[index]
                // Only secondary data whose range starts at the same position as the primary page
                // is merged into the current blocks; data for earlier pages goes through the
                // rebuild branch instead.
                if (indexedRange.isSameFirstRangeHas(primaryRange) &&
                    currentIndexedList.isNotEmpty()
                ) {
                    // Merge data from indexed list (thumbnail flows, carousel card...) to
                    // [currentIndexedList].
                    mergeDataInCurrentBlockListing(
                        currentIndexedList = currentIndexedList,
                        dataList = indexedList
                    )
                } else if (indexedRange.last <= lastRangeEnd) {
                    // Add new secondary flow to an already fetched page.
                    rebuildAndMergeCurrentListingForPastRange(
                        currentIndexedList = currentIndexedList,
                        pastRange = indexedRange,
                        dataList = indexedList,
                        currentOptionalKClass = dataKClass
                    )
                    // The emitted range is widened back to the start of the past page, e.g.
                    // primary 20..39 with past data on 0..19 gives 0..39.
                    currentIndexedRange = indexedRange.first..currentIndexedRange.last
                }
            }
        }

        // Update lastRange with new fetched search.
        lastRangeEnd = maxOf(currentIndexedRange.last, lastRangeEnd)

        // Set proper id to elements successively.
        bindWithUniqueId(currentIndexedList) { blockModelIdGenerator.getNextId() }

        // Sort data list according to index.
        if (currentIndexedList.size > 1) {
            // Past-range blocks were put before the current ones and secondary data may fill
            // blocks out of order, so sorting by index restores the position order.
            currentIndexedList.sortBy { it.index }
        }
        return currentIndexedRange to currentIndexedList
    }

    private fun <T : BlockModel> Array<Any>.getPair(index: Int): Pair<IntRange, List<IndexedValue<T>>> =
        this[index] as Pair<IntRange, List<IndexedValue<T>>>

    @VisibleForTesting
    internal fun IntRange.isSameFirstRangeHas(fromOtherRange: IntRange): Boolean =
        first == fromOtherRange.first

    private fun mergeDataInCurrentBlockListing(
        currentIndexedList: MutableList<IndexedValue<BlockModel>>,
        dataList: List<BlockModel>
    ) {
        // Keeps the original indexes aside because bindEmptyBlocksWithData works on plain models,
        // and each result is written back at the position it came from.
        val newList = currentIndexedList.map { it.value }
        val currentIndexedListIndex = currentIndexedList.map { it.index }

        bindEmptyBlocksWithData(
            blocks = newList,
            dataListing = dataList,
            possibleKClassSet = secondaryDataFlowsMap.keys + SearchBlockModel.FeaturedAdBlockModel::class
        ).forEachIndexed { index, blockModel ->
            currentIndexedList[index] = IndexedValue(currentIndexedListIndex[index], blockModel)
        }
    }

    /**
     * This method will be called each time a new secondary flow has been added on an already fetched
     * page in order to merge newly fetched data.
     */
    private fun rebuildAndMergeCurrentListingForPastRange(
        currentIndexedList: MutableList<IndexedValue<BlockModel>>,
        pastRange: IntRange,
        dataList: List<BlockModel>,
        currentOptionalKClass: KClass<out BlockModel>
    ) {

        // Uses the size given to init, since nextAdsToInsertSize may have changed for later pages,
        // so the past page is rebuilt with the same layout it was first built with.
        val currentAdsToInsertSize = _nextAdsToInsertSize

        // We need to retrieve secondary flow data since we can be notified by a secondary flow
        // that is no continuous with the primary flow (on a previously inserted page)
        val currentAcceptedBlockModels =
            mutableSetOf<BlockType>().apply {
                currentOptionalKClass.toBlockType()?.let(::add)
            }.toSet()

        // In this case, we have to rebuild past range block listing.
        val newList = bindEmptyBlocksWithData(
            blocks = blockTypeManager.getBlockTypes(
                positionOffset = pastRange.first,
                adsToInsertSize = currentAdsToInsertSize
            ).toGhostBlockModels(currentAcceptedBlockModels),
            dataListing = dataList,
            possibleKClassSet = setOf(GhostBlockModel::class)
        )
        // Pairs each position of the past range with the rebuilt block at the same offset, so
        // newList must hold at least as many blocks as the range has positions.
        val pastRangeIndexedList = pastRange.mapIndexed { index, position ->
            IndexedValue(position, newList[index])
        }.filterNot { indexedBlockModel -> indexedBlockModel.value is GhostBlockModel }
            .let { filteredList -> filteredList + currentIndexedList }

        // Update current list of this combiner.
        currentIndexedList.clear()
        currentIndexedList.addAll(pastRangeIndexedList)
    }

    override fun reset() {
        resetAdsToInsertSize()
        lastRangeEnd = 0
        // Ids restart from zero, so blocks bound after a reset can get the same ids as blocks
        // bound before it.
        blockModelIdGenerator.reset(startValue = 0)
        currentCall.clear()
    }

    override fun resetAdsToInsertSize() {
        // Puts back the size given to init, discarding any value assigned to nextAdsToInsertSize
        // since then.
        nextAdsToInsertSize = _nextAdsToInsertSize
    }
}
