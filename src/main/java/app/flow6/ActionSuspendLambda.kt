package app.flow6

import app.data.repository.FormsDataRepository
import app.jobapplications.ApplicationsRepository
import app.repository.DataRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend action that returns the result of one of the [holder]'s repository calls:
 * [FormsDataRepository.sync] when [kind] is 0, [DataRepository.load] otherwise.
 */
class ActionSuspendLambda(
    private val holder: ApplicationsRepository,
    private val kind: Int,
) : suspend (CoroutineScope) -> Result<Any?> {
    /**
     * The CoroutineScope argument is never used, and both branches return whatever Result the
     * repository call produces.
     */
    override suspend fun invoke(p1: CoroutineScope): Result<Any?> =
        when (kind) {
            // The casts throw ClassCastException if the properties hold other types, instead of
            // returning a failed Result.
            0 -> (holder.delegate as FormsDataRepository).sync()
            else -> (holder.source as DataRepository).load()
        }
}
