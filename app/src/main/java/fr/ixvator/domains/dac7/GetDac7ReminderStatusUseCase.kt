/*
 * Exposes the DAC7 reminder status as a flow of results. When the remote flag is off or no user id
 * is available, it returns a single default status. Otherwise it passes the repository flow
 * through and reports unknown failures.
 */
package fr.ixvator.domains.dac7

import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.StafaWarsRemoteFeatureFlags
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class GetDac7ReminderStatusUseCase @Inject constructor(
    @UserId private val userIdProvider: Provider<String?>,
    private val dac7Repository: Dac7Repository
) {
    suspend operator fun invoke(): Flow<ResultOf<Dac7ReminderStatus, Dac7Error>> {
        // The user id is read once per invoke, so a user change only takes effect on the next
        // call.
        val userId = userIdProvider.get()
        return when {
            // Without the feature flag or a user, return the default `Dac7ReminderStatus`
            StafaWarsRemoteFeatureFlags.EnableDac7BannerFeature.isDisabled || (userId == null) -> {
                flowOf(ResultOf.Success(Dac7ReminderStatus()))
            }

            else -> dac7Repository.getReminder().onEach { result ->
                if (result is ResultOf.Failure) {
                    val dac7Error = result.value
                    // Only Unknown errors are reported, along with the user id and the underlying
                    // throwable; collectors still receive the failure unchanged.
                    if (dac7Error is Dac7Error.Unknown) {
                        logger.report(
                            GetDac7ReminderException(userId, dac7Error.throwable)
                        )
                    }
                }
            }
        }
    }
}
