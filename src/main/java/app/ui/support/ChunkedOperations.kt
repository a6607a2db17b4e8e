/*
 * Static helpers in a companion: two boundary searches that step through a TextBoundaryHelper from
 * an offset, three loops that feed a map to a callback in batches of at most 999 entries, and a
 * mapping from failure results to status types. None of them keep state between calls. Each
 * batching loop allocates one chunk and passes that same instance to every callback, so its
 * contents change once the callback returns.
 */
package app.ui.support

import androidx.collection.ArrayMap

abstract class ChunkedOperations {
    companion object {
        /**
         * Picks a path by testing helper.isAfterPunctuation on the offset after i. On that path it
         * walks forward with following() until it reaches an offset that is after punctuation and
         * not on it, and returns i if the walk reaches -1. On the other path it returns i when i
         * is a boundary after a letter or digit but not on one. Otherwise it returns the next
         * offset when a letter or digit lies around i, or -1.
         */
        fun nextBoundary(helper: TextBoundaryHelper, i: Int): Int {
            var result: Int = if (helper.isAfterPunctuation(helper.following(i))) {
                helper.requireValidOffset(i)
                var next = i
                while (
                    next != -1 && (
                            helper.isOnPunctuation(next) ||
                                    !helper.isAfterPunctuation(next)
                            )
                ) {
                    next = helper.following(next)
                    if (next == -1) return i
                }
                next
            } else {
                helper.requireValidOffset(i)
                when {
                    helper.isAfterLetterOrDigit(i) ->
                        when {
                            helper.isBoundary(i) &&
                                    !helper.isOnLetterOrDigit(i) ->
                                i
                            else ->
                                helper.following(i)
                        }
                    helper.isOnLetterOrDigit(i) ->
                        helper.following(i)
                    else ->
                        -1
                }
            }
            // Any -1 is replaced by i, so -1 comes back only when i itself is -1.
            if (result == -1) result = i
            return result
        }

        /**
         * Mirrors nextBoundary, walking backwards with preceding(). The loop stops at an offset
         * that is on punctuation and not after it. The other path returns i when i is a boundary
         * on a letter or digit with none before it.
         */
        fun previousBoundary(helper: TextBoundaryHelper, i: Int): Int {
            var result: Int = if (helper.isOnPunctuation(helper.preceding(i))) {
                helper.requireValidOffset(i)
                var prev = i
                while (
                    prev != -1 && (
                            !helper.isOnPunctuation(prev) ||
                                    helper.isAfterPunctuation(prev)
                            )
                ) {
                    prev = helper.preceding(prev)
                    if (prev == -1) return i
                }
                prev
            } else {
                helper.requireValidOffset(i)
                when {
                    helper.isOnLetterOrDigit(i) ->
                        when {
                            helper.isBoundary(i) &&
                                    !helper.isAfterLetterOrDigit(i) ->
                                i
                            else ->
                                helper.preceding(i)
                        }
                    helper.isAfterLetterOrDigit(i) ->
                        helper.preceding(i)
                    else ->
                        -1
                }
            }
            if (result == -1) result = i
            return result
        }

        /**
         * Splits the keys of an [ArrayMap] into chunks of 999 and executes a callback on each
         * chunk. Every chunk is copied back into [map] after the callback and then cleared.
         */
        inline fun <V> chunkArrayMapKeys(
            map: ArrayMap<Any, V?>,
            onExecuteQuery: (ArrayMap<Any, V?>) -> Unit
        ) {
            // Keys are copied with null values. After each callback, putAll writes back into map
            // whatever values the chunk then holds for those keys. With 2500 keys the callback
            // runs on 999, 999 and 502 keys, and the last chunk is written back but not cleared.
            val chunk = ArrayMap<Any, V?>(999)
            val size = map.size

            var byteCount = 0
            var index = 0
            while (index < size) {
                chunk.put(map.keyAt(index), null)
                index++
                byteCount++

                if (byteCount == 999) {
                    onExecuteQuery(chunk)
                    map.putAll(chunk)
                    chunk.clear()
                    byteCount = 0
                }
            }
            if (byteCount > 0) {
                onExecuteQuery(chunk)
                map.putAll(chunk)
            }
        }

        /**
         * Splits a [HashMap] into chunks of 999 entries and executes a callback on each chunk.
         * The chunk is cleared after each full execution.
         */
        inline fun <V> chunkHashMapKeys(
            map: HashMap<Any, V>,
            onExecuteQuery: (HashMap<Any, V>) -> Unit
        ) {
            // This variant copies the values too and writes nothing back. The chunk is cleared
            // only after a full batch, so for 1500 entries the callback sees 999 entries and then
            // 501.
            val chunk = HashMap<Any, V>(999)
            val iterator = map.keys.iterator()

            while (iterator.hasNext()) {
                var byteCount = 0
                while (iterator.hasNext() && byteCount < 999) {
                    val key = iterator.next()
                    @Suppress("UNCHECKED_CAST")
                    chunk[key] = map[key] as V
                    byteCount++
                }
                if (byteCount > 0) {
                    onExecuteQuery(chunk)
                    if (byteCount == 999) chunk.clear()
                }
            }
        }

        /**
         * Splits the given map into chunks of 999 entries and executes a callback on each chunk.
         * The chunk is cleared after each full execution.
         */
        inline fun <V> chunkSparseArray(
            map: Y.t_2<V>,
            onExecuteQuery: (Y.t_2<V>) -> Unit
        ) {
            // For each index below map.l(), map.f(index) and map.m(index) are passed to chunk.g.
            // The callback and then chunk.a() run each time 999 have been passed. A shorter final
            // batch reaches the callback without chunk.a().
            val chunk = Y.t_2<V>(999)
            val size = map.l()

            var byteCount = 0
            var index = 0
            while (index < size) {
                chunk.g(map.f(index), map.m(index))
                index++
                byteCount++

                if (byteCount == 999) {
                    onExecuteQuery(chunk)
                    chunk.a()
                    byteCount = 0
                }
            }
            if (byteCount > 0) {
                onExecuteQuery(chunk)
            }
        }

        /**
         * There is no else branch, so a new FailureResult subtype will not compile until it is
         * listed here.
         */
        fun toStatusType(f: FailureResult): StatusType =
            when (f) {
                is IoError,
                is TimeoutError2,
                -> NetworkErrorStatus
                is HttpError,
                is ParsingError,
                is UnknownError,
                -> GenericErrorStatus
            }
    }
}
