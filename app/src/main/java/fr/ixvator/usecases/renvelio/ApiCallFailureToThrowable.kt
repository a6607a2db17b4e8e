/*
 * Adapts an ApiCallFailure into a plain Throwable by returning its throwable.
 */
package fr.ixvator.usecases.renvelio

import fr.ixvator.libraries.network.entity.ApiCallFailure

object ApiCallFailureToThrowable : (ApiCallFailure) -> Throwable {
    override fun invoke(it: ApiCallFailure): Throwable = it.throwable
}
