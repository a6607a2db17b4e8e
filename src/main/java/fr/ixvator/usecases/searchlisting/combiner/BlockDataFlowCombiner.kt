package fr.ixvator.usecases.searchlisting.combiner

import fr.ixvator.libraries.searchresultcore.BlockModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.collections.IndexedValue
import kotlin.ranges.IntRange
import kotlin.reflect.KClass

/**
 * Combines surrounding streams of ads and other ListItems.
 *
 * They are then processed by [BlockTypeManager] in order to reorganize ordering flow of ListItems.
 */
public interface BlockDataFlowCombiner : Function<Array<Any>, Pair<IntRange, List<IndexedValue<BlockModel>>>> {

    /**
     * Fetch this observable to fetch it's values after [onCombinerObservableSubscribed] is called.
     */
    public val dataFlowObservable: Observable<Pair<IntRange, List<IndexedValue<BlockModel>>>>

    /**
     * Number of ads to be displayed in a page.
     */
    public var nextAdsToInsertSize: Int

    /**
     * End range offset of block list.
     */
    public var lastRangeEnd: Int

    /**
     * Filter flows assigned to the combiner.
     */
    public val secondaryFlowsKClassSet: Set<KClass<out BlockModel>>

    /**
     * Initializes the requested items.
     *
     * @see nextAdsToInsertSize
     */
    public fun init(nextAdsToInsertSize: Int)

    /**
     * Call in order to retrieve an event stream of a given [type].
     */
    public fun <T : BlockModel> getDataFlowSubject(type: KClass<out T>): PublishSubject<Pair<IntRange, List<IndexedValue<T>>>>

    /**
     * @see Function
     */
    public override fun apply(data: Array<Any>): Pair<IntRange, List<IndexedValue<BlockModel>>>

    /**
     * Should only be call after the last page of the response got fully fetched.
     *
     * Prepare variables to assign new page to this combiner.
     */
    public fun resetAdsToInsertSize()

    /**
     * Should be call before publishing the first page and again after ending every subsequent page.
     */
    public fun onCombinerObservableSubscribed()

    /**
     * Should be call before starting to fetch a data on a subject using
     * subject getDataFlowSubject<T>(type).
     */
    public fun <T : BlockModel> addDataFlowInProgress(type: KClass<out T>)

    /**
     * Should be call after fetching content on a subject using subject getDataFlowSubject<T>(type)
     * end calling subject.onComplete().
     */
    public fun <T : BlockModel> setDataFlowAsTerminated(type: KClass<out T>): Boolean

    /**
     * Resets all state properties of this combiner.
     */
    public fun reset()
}
