/*
 * Forwards a one-step 2FA change to the repository, converting the arguments with toRepoArgs
 * first, and translates the repository result into use-case types. A success always yields the
 * OneStep2faChangeSuccess object, whatever the repository returned, while a failure has its error
 * mapped by toOneStep2faChangeFailure.
 */
package fr.ixvator.usecases.ralnera

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ralnera.RalneraRepository
import fr.ixvator.usecases.ralnera.mapper.toOneStep2faChangeFailure
import fr.ixvator.usecases.ralnera.mapper.toRepoArgs
import fr.ixvator.usecases.ralnera.model.OneStep2faChangeArgs
import fr.ixvator.usecases.ralnera.model.OneStep2faChangeFailure
import fr.ixvator.usecases.ralnera.model.OneStep2faChangeSuccess
import javax.inject.Inject

class OneStep2faChangeUseCase @Inject constructor(
    private val repository: RalneraRepository
) {
    suspend fun oneStep2faChange(args: OneStep2faChangeArgs):
            ResultOf<OneStep2faChangeSuccess, OneStep2faChangeFailure> =
        repository.oneStep2faChange(args.toRepoArgs()).let { callManager ->
            when (callManager) {
                is ResultOf.Success -> {
                    // Because also returns its receiver, reading callManager.value here does not
                    // affect the result, which stays the OneStep2faChangeSuccess object.
                    OneStep2faChangeSuccess.also {
                        callManager.value
                    }.let {
                        ResultOf.Success(it)
                    }
                }
                is ResultOf.Failure -> {
                    // The repository error is converted into a OneStep2faChangeFailure before
                    // being wrapped.
                    callManager.value.toOneStep2faChangeFailure().let { error ->
                        ResultOf.Failure(
                            error
                        )
                    }
                }
            }
        }
}
