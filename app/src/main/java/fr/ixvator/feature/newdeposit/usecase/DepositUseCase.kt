/*
 * Base for use cases that turn a stream of Resources from getData into one mapped Resource.
 * Subclasses supply getData and call toSingleResource with a mapping. Loading items are dropped by
 * filter, errors are rewrapped as Generic errors that keep their message, and successes go through
 * the mapping.
 */
package fr.ixvator.feature.newdeposit.usecase

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.repositories.common.models.Resource

import io.reactivex.Observable
import io.reactivex.Single
import io.sentry.Sentry

import timber.log.Timber

/**
 * UseCase which downloads data needed for the deposit
 */
abstract class DepositUseCase<T : Any?, R : Any?> {

    protected abstract fun getData(): Observable<Resource<T>>

    /**
     * Transforms a [Resource] of source data [T] to a [Resource] of result data [R]
     * while filtering out [Resource.Loading] status.
     */
    protected fun toSingleResource(mapping: (T) -> R): Single<Resource<R>> {
        // Single.fromObservable needs the filtered stream to emit exactly one item, so getData
        // emitting several non-loading items, or none, makes the Single fail. The Loading branch
        // below can only be reached if filter stops removing Loading.
        return Single.fromObservable<Resource<R>>(
            getData()
                .filter(this::filter)
                .map { resource ->
                    when (resource) {
                        is Resource.Loading -> Resource.Error.Generic("Loading status is not filtered")
                        is Resource.Error -> Resource.Error.Generic(resource.message)
                        is Resource.Success -> {
                            try {
                                Resource.Success(mapping(resource.data))
                            } catch (exception: InconsistentDataException) {
                                Timber.e(exception)
                                Crashlytics.logException(exception)
                                Sentry.capture(exception)
                                Resource.Error.Generic(exception.toString())
                            }
                        }
                    }
                }
        )
    }

    /**
     * Any non-null value counts as present, even an empty one.
     */
    protected fun shouldFetch(data: T?): Boolean {
        return data == null
    }

    protected fun filter(resource: Resource<T>): Boolean = resource !is Resource.Loading
}
