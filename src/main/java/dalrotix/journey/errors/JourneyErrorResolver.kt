/*
 * Runs one ad repository call chosen by the user journey and turns its outcome into a single
 * value: ResolvedAdAction on success, or an error marker picked from the HTTP status on failure.
 */
package dalrotix.journey.errors

import dalrotix.AdRegionContinuation
import dalrotix.Conflict
import dalrotix.Forbidden
import dalrotix.Gone
import dalrotix.Locked
import dalrotix.ResolvedAdAction
import app.ads.actions.DalroTixRepositoryImpl
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import app.outcome.valueOrNull
import belvadex.HttpError
import fr.ixvator.libraries.dalrotix.core.UserJourney

class JourneyErrorResolver(
    val repository: DalroTixRepositoryImpl
) {

    suspend fun resolveError(
        adId: String,
        journey: UserJourney
    ): Any {
        // The repository call depends on the journey's position in UserJourney
        val result = when (journey.ordinal) {
            2 -> repository.fetchAdForEdit(adId)
            3 -> repository.fetchAdOptions(adId)
            else -> repository.prolongAd(adId)
        }

        // Any success value is dropped and replaced by ResolvedAdAction.
        val resolved = when (result) {
            is Success -> Success(ResolvedAdAction)
            is Failure -> result
        }

        val r = when (resolved) {
            is Success -> resolved
            is Failure -> {
                val error = resolved.error
                Failure(
                    if (error is HttpError) {
                        // Example: an HttpError with code 409 becomes Conflict, while a 500, or
                        // any error that is not an HttpError, becomes AdRegionContinuation.
                        when (error.code) {
                            403 -> Forbidden
                            423 -> Locked
                            409 -> Conflict
                            410 -> Gone
                            else -> AdRegionContinuation
                        }
                    } else {
                        AdRegionContinuation
                    }
                )
            }
        }
        // AdRegionContinuation is the fallback when both lookups give null.
        return r.getOrNull() ?: r.valueOrNull() ?: AdRegionContinuation
    }
}
