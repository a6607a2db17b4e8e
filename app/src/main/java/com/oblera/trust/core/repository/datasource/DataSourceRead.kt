/*
 * Asynchronous keyed read that reports through failure or success callbacks and returns a nullable
 * request id.
 */
package com.oblera.trust.core.repository.datasource

internal interface DataSourceRead<in K, V> : DataSource {
    fun get(key: K, failure: (Exception) -> Unit, success: (V) -> Unit): String?
}
