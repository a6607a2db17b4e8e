package com.oblera.trust.core.repository

import com.oblera.trust.core.config.LoadCallbacks
import com.oblera.trust.core.http.CanceledException
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Utility class to handle the data loading using repository
 */
open class DataLoader<in K, V : Any> internal constructor(private val key: K, internal val repository : Repository<in K, V>) {
  /**
   * Keeps the last successful result so callbacks added later receive it straight away.
   */
  private var loadedData: V? = null
  private val callbacksList = ArrayList<LoadCallbacks<V>>()
  private var ongoingRequestId: String? = null

  private val failure: (Exception) -> Unit = { exception: Exception ->
    val canceled = exception is CanceledException
    callbacksList.forEach { callback ->
      callback.failure(canceled)
    }
    ongoingRequestId = null
    Unit
  }

  private val success: (V) -> Unit = { data: V ->
    loadedData = data
    callbacksList.forEach { callback ->
      callback.success(data)
    }
    ongoingRequestId = null
    Unit
  }

  /**
   * Adds callbacks to be notified of the loading progress
   */
  fun addCallbacks(loadCallbacks: LoadCallbacks<V>) {
    // Late callbacks get the cached data at once and are also kept for later loads.
    loadedData?.let { data ->
      loadCallbacks.success(data)
    }
    callbacksList.add(loadCallbacks)
  }

  /**
   * Requests data from the repository and notifies the success or failure event
   */
  fun load() {
    // Drops any request still running so that only one is in flight.
    cancel()
    ongoingRequestId = repository.read(key, failure, success)
  }

  /**
   * Requests data from the repository, emits the result through a Single and notifies the success or failure event
   */
  fun rxLoad(): Single<V> {
    return Single.create { emitter: SingleEmitter<V> ->
      var finished = false
      val requestId = repository.read(key, { error ->
        finished = true
        emitter.tryOnError(error)
        // The emitter is notified before the shared callbacks; unlike load(), an earlier request
        // is not canceled first.
        failure.invoke(error)
      }, { data ->
        finished = true
        emitter.onSuccess(data)
        success.invoke(data)
      })
      ongoingRequestId = requestId
      emitter.setCancellable { if (!finished) repository.cancel(requestId) }
    }
  }

  /**
   * Cancels the data requests to the repository
   */
  fun cancel() {
    // A null id, as with cached reads, makes this a no-op.
    repository.cancel(ongoingRequestId)
    ongoingRequestId = null
  }

}
