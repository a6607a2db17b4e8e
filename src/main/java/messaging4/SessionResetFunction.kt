/*
 * A suspend function that empties a repository's cached entries and then sets its current value to
 * null.
 */
package messaging4

import renvelio.RenveLioRepository
import renvelio.RenveLioSource

internal class SessionResetFunction(
    private val target: RenveLioSource
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Throws if the source is not a RenveLioRepository.
        val repository = target as RenveLioRepository
        repository.localCache.entries.value = emptyList()
        repository.currentValue.set(null)
    }
}
