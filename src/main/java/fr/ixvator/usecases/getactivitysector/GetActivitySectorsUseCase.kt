/*
 * Loads activity sectors from the repository, converts them to use-case models and translates
 * repository errors into ActivitySectorError. The suspend invoke is the single path: getById
 * filters its success, while getRx and getByIdRx wrap it in an RxJava Single through rxSingle.
 * Every call, including the by-id lookups, fetches the full list from the repository again.
 */
package fr.ixvator.usecases.getactivitysector

import androidx.annotation.Nullable
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.libraries.resultof.successOrThrow
import fr.ixvator.repositories.activitysector.ActivitySectorRepository
import fr.ixvator.repositories.activitysector.entities.ActivitySectorRepositoryError
import fr.ixvator.usecases.getactivitysector.model.ActivitySector
import fr.ixvator.usecases.getactivitysector.model.ActivitySectorError
import fr.ixvator.usecases.getactivitysector.model.toActivitySector
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/**
 * Returns the list of available activity sectors.
 */
class GetActivitySectorsUseCase @Inject constructor(
    private val repository: ActivitySectorRepository
) {
    suspend operator fun invoke(): ResultOf<List<ActivitySector>, ActivitySectorError> {
        // Maps NotFound to ListNotFound, and maps Technical and Network to the errors of the same
        // name.
        val sectors = repository.getActivitySectorList()
            .mapFailure { error ->
                when (error) {
                    ActivitySectorRepositoryError.NotFound -> ActivitySectorError.ListNotFound
                    ActivitySectorRepositoryError.Technical -> ActivitySectorError.Technical
                    ActivitySectorRepositoryError.Network -> ActivitySectorError.Network
                }
            }
        // Only a failing conversion becomes InconsistentData; repository errors are kept as they are
        return when (sectors) {
            is ResultOf.Success -> try {
                ResultOf.Success(sectors.value.map { it.toActivitySector() })
            } catch (e: Throwable) {
                // An exception from toActivitySector on any element discards the whole list
                // instead of only dropping that item.
                ResultOf.Failure(ActivitySectorError.InconsistentData)
            }
            is ResultOf.Failure -> ResultOf.Failure(sectors.value)
        }
    }

    @Nullable
    suspend fun getById(index: Int): ActivitySector? {
        // Both a failed fetch and a missing id produce null, so callers cannot tell them apart.
        return invoke().successOrNull()
            ?.firstOrNull { it.id == index }
    }

    /**
     * Returns the list of available activity sectors as a [Single]
     */
    fun getRx(): Single<List<ActivitySector>> {
        return rxSingle {
            // The lambda returns the ActivitySectorError unchanged, so a failed fetch reaches the
            // Single's subscriber as an error.
            invoke().successOrThrow { it }
        }
    }

    /**
     * Returns the activity sector identified by the provided [index].
     */
    fun getByIdRx(index: Int): Single<ActivitySector> {
        // Reuses getRx, so each lookup fetches and converts the whole list before searching for
        // the id.
        return getRx().map { sectorList ->
            sectorList.find { it.id == index }
        }
    }
}
