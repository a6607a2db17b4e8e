/*
 * Runs one PageCache call for key on the owner's secondary object: variant 0 removes the page and
 * returns Unit, and any other variant returns getPage(key).
 */
package app.lookup

import app.cache2.PageCache
import app.interop.AppFacade

class LookupSuspendLambda(
    private val owner: AppFacade,
    private val key: String,
    private val variant: Int,
) {
    private val cache get() = owner.secondary as PageCache

    suspend operator fun invoke(): Any? = when (variant) {
        0 -> Unit.also { cache.removePage(key) }
        else -> cache.getPage(key)
    }
}
