/*
 * Orders saved search entities so that notified ones come first. Entities count as notified when
 * notifyCount holds text other than "0". The order among entities with the same status is left to
 * the sorting call.
 */
package app.savedsearch.coroutines

import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity

/*
Comparator<SavedSearchEntity> 的实现。它通过调用 isSavedSearchNotified 方法判断每个 SavedSearchEntity 实例是否被通知，如果被通知则标记为 true，否则标记为 false。然后，它使用 compareValues 函数比较这两个布尔值，使被通知的实例排在前面。
*/
internal class NotifiedFirstComparator : Comparator<SavedSearchEntity> {
    override fun compare(o1: SavedSearchEntity, o2: SavedSearchEntity): Int {
        val o1Notified = o1.isSavedSearchNotified()
        val o2Selected = o2.isSavedSearchNotified()
        // The arguments are reversed so that true sorts first: o1 notified and o2 not gives
        // compareValues(false, true), which is negative, so o1 goes first.
        return compareValues(o2Selected, o1Notified)
    }

    /*
    判断当前 SavedSearchEntity 实例是否被通知的逻辑。它分别检查 notifyCount 是否非空、非空白字符串，以及是否不等于 "0"。如果这三个条件全部满足，则当前实例被通知，否则未被通知。
    */
    private fun SavedSearchEntity.isSavedSearchNotified(): Boolean {
        val count = notifyCount
        return count != null && !count.isBlank() && notifyCount != "0"
    }
}
