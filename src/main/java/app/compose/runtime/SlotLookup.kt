/*
 * Reads current values for a list of composition locals out of one slot table. computeValues drops
 * keys whose anchor is no longer in the table and orders the rest by anchor position. It then
 * opens a single reader, walks down to each anchor's group and stores resolve's result for it.
 * Finally it leaves every open group before closing the reader. skipTo is the shared step that
 * pops out of finished groups.
 */
package app.compose.runtime

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.ScatterMap
import androidx.collection.emptyScatterMap

class SlotLookup(private val slots: SlotTable) {
    fun getSlots(): SlotTable {
        return slots
    }

    fun computeValues(
        applier: Applier<*>,
        keysList: ObjectList<CompositionLocal<Any>>
    ): ScatterMap<CompositionLocal<Any>, Any?> {
        // Keep only the entries whose anchors still belong to this table, ordered by their position in it.
        val validKeys = run {
            var keysList = keysList
            // A copy is made only when some anchor is missing, so the caller's list passes through
            // unchanged in the common case.
            if (keysList.any { !slots.contains(it.anchor) }) {
                val copiedList = MutableObjectList<CompositionLocal<Any>>()
                keysList.forEach { key ->
                    if (slots.contains(key.anchor)) {
                        copiedList.add(key)
                    }
                }
                keysList = copiedList
            }
            val selector: (CompositionLocal<Any>) -> Int = { slots.anchorIndex(it.anchor) }
            // One pass looks for the first descending pair, and only then is a copy sorted.
            // Anchors at 5, 9, 7 trigger the sort at 7 and yield 5, 7, 9. The walk below only
            // moves forward through groups, so it needs this order.
            if (keysList.size > 1) {
                var previousValue = selector(keysList[0])
                for (i in 1 until keysList.size) {
                    val item = selector(keysList[i])
                    if (previousValue > item) {
                        val copiedList = MutableObjectList<CompositionLocal<Any>>(keysList.size)
                        keysList.forEach { key ->
                            copiedList.add(key)
                        }
                        copiedList.asMutableList().sortWith(compareBy(selector))
                        keysList = copiedList
                        break
                    }
                    previousValue = item
                }
            }
            keysList
        }

        // With nothing to look up, no reader is opened and an empty map is returned.
        if (validKeys.isEmpty()) return emptyScatterMap()
        val result = MutableScatterMap<CompositionLocal<Any>, Any?>()
        val valueReader = slots.openReader()
        try {
            validKeys.forEach { key ->
                val contextIndex = valueReader.find(key.anchor)
                val contextLocation = valueReader.seek(valueReader.base, contextIndex)
                skipTo(valueReader, contextLocation)
                skipTo(valueReader, contextLocation)
                // At each level the reader checks the current parent. A parent at 10 with size 5
                // contains location 12, so the reader advances into it; location 20 lies past it,
                // so that group is skipped.
                while (true) {
                    val parent = valueReader.top
                    // Reaching the anchor's group moves the reader by contextIndex minus top
                    // before resolving. Reaching end first means the group was not found and
                    // raises a runtime error.
                    if (parent == contextLocation || parent == valueReader.end) {
                        if (parent != contextLocation) runtimeError("Unexpected slot table structure")
                        valueReader.advance()
                        valueReader.move(contextIndex - valueReader.top)
                        result[key] = resolve(key.provided, key, valueReader, applier)
                        break
                    } else if (contextLocation < parent + valueReader.size(parent)) {
                        // Our slot is in the current parent, advance and continue
                        valueReader.advance()
                    } else {
                        // Skip this parent
                        valueReader.skip()
                    }
                }
            }
            // No group ends after Int.MAX_VALUE, so this leaves every group still open.
            skipTo(valueReader, Int.MAX_VALUE)
        } catch (e: Throwable) {
            // Any throw, including the runtime error above, closes the reader with false before
            // propagating; success closes it with true.
            valueReader.close(false)
            throw e
        }
        valueReader.close(true)
        return result
    }

    companion object {
        @JvmStatic
        fun skipTo(reader: SlotReader, index: Int) {
            // Leave groups while the current group ends at or before the given index.
            while (reader.parent >= 0 && reader.end <= index) {
                reader.skipToGroupEnd()
                reader.endGroup()
            }
        }
    }
}
