/*
 * Stores drafts in memory by ad id, with one coroutine mutex serializing every read and write; a
 * miss comes back as a DraftMissing Failure.
 */
package app.cache2

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import draft.Draft
import draft.DraftMissing
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageCache {
    private val entries = mutableMapOf<String, Draft>()
    private val context = Mutex()

    suspend fun removePage(adId: String): Unit = context.withLock {
        entries.remove(adId)
    }

    suspend fun getPage(adId: String): Outcome<Draft> = context.withLock {
        val draft = entries[adId]
        if (draft != null) Success(draft) else Failure(DraftMissing)
    }

    /**
     * A draft whose adId is already present replaces the earlier one.
     */
    suspend fun putPage(draft: Draft): Unit = context.withLock {
        entries[draft.adId] = draft
    }
}
