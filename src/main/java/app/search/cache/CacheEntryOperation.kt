/*
 * Runs one of three actions on a cached search entry, chosen by kind, all while holding the
 * cache's requestMutex so they cannot interleave with other request changes. Kind 0 cancels any
 * running request for the key and drops its cached entry. Kind 1 returns a StoreState wrapping the
 * key's flow. Any other kind reports whether that flow holds responses.
 */
package app.search.cache

import app.mapping.StoreState
import app.media.util.ObserverRegistry
import app.outcome.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.withLock

internal class CacheEntryOperation(
    private val kind: Int,
    private val cache: SearchRequestCache,
    private val key: Long,
) : suspend () -> Any {
    override suspend fun invoke(): Any = cache.requestMutex.withLock {
        when (kind) {
            0 -> {
                cache.requestsById[key]?.cancel(cause = null)
                cache.store.removeCachedEntry(key)
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val store = cache.store.delegate as ObserverRegistry<Long, StateFlow<List<List<CachedSearchResponse>>>>
                // A flow already registered for the key is reused; only when none exists are
                // cached responses loaded from the source into a new flow.
                store.takeObserver(key) ?: run {
                    val responses = cache.store.source.loadCachedResponses(key).getOrNull()
                    MutableStateFlow(responses).also { flow ->
                        // Newest entry goes first; only the three most recent are kept.
                        val entries = store.entries
                        entries.add(0, CachedFlowEntry(key, flow))
                        if (entries.size > 3) {
                            entries.removeLast()
                        }
                    }
                }.let { flow -> StoreState(flow, 1) }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val store = cache.store.delegate as ObserverRegistry<Long, StateFlow<List<List<CachedSearchResponse>>>>
                // Yields false when no flow is registered, when its value is null, or when the
                // list is empty.
                store.takeObserver(key)?.value?.isNotEmpty() == true
            }
        }
    }
}
