/*
 * Runs a use case's execute step on the dispatcher given at construction and returns its outcome
 * as a Completion.
 */
package io.didomi.sdk.core.base

import io.didomi.sdk.core.io.Completion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal abstract class BaseUseCase<in Param, out Type>(private val coroutineDispatcher: CoroutineDispatcher) {

    protected abstract suspend fun execute(param: Param): Completion<Type>

    /**
     * Any Exception thrown by execute or the context switch is returned as Completion.fail instead
     * of reaching the caller.
     */
    suspend operator fun invoke(param: Param): Completion<Type> = try {
        withContext(coroutineDispatcher) {
            execute(param)
        }
    } catch (exception: Exception) {
        Completion.fail(exception)
    }
}
