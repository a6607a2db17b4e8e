package com.oblera.trust.core.repository

import com.oblera.trust.core.repository.datasource.DataCache
import com.oblera.trust.core.repository.datasource.DataSourceRead

/**
 * It handles class for Read and Cache requests to a data source
 *
 * @param <K> is a Generic of the key type to retrieve the data
 * @param <V> is a Generic for the type of the data
 */
internal class Repository<K, V> {
  var dataSource: DataSourceRead<K, V>? = null
  private val dataCaches = arrayListOf<DataCache<K, V>>()

  /**
   * It tries to read "first" from its caches and "secondarily" directly
   * from the dataSource, and notifies the success or failure to the
   * success callback or failure callback.
   *
   * It returns the request ID of the dataSource call, or null when the
   * data came from a cache or there is no dataSource.
   *
   * It stores the result of the dataSource in its internal caches
   */
  fun read(key: K, failure: (Exception) -> Unit, success: (V) -> Unit): String? {
    // Caches are checked in the order they were added; the first non-null hit wins and the
    // dataSource is not called.
    for (cache in dataCaches) {
      cache.get(key)?.let { data: V ->
        success(data)
        // No request id, because nothing is pending to cancel.
        return null
      }
    }

    // Returns null without calling either callback when no dataSource is set.
    return dataSource?.get(key, failure) { data: V ->
      dataCaches.forEach { cache ->
        cache.put(key, data)
      }
      // Caches are filled before success so that reads made from the callback hit them.
      success(data)
    }
  }

  /**
   * This method allows to cancel a read operation using the request ID returned by the read method in return value.
   */
  fun cancel(requestId: String?) {
    requestId?.let {
      dataSource?.cancel(requestId)
    }
  }

  fun addDataCache(cache: DataCache<K, V>) {
    dataCaches.add(cache)
  }

  /**
   * Only the caches are cleared; any request already in flight still fills them again.
   */
  fun invalidate(key: K) {
    dataCaches.forEach{ cache ->
      cache.invalidate(key)
    }
  }
}
