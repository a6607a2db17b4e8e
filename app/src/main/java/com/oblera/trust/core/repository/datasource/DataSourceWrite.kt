/*
 * Asynchronous keyed write; success carries no value, and the method returns a nullable request
 * id.
 */
package com.oblera.trust.core.repository.datasource

internal interface DataSourceWrite<in K, in V> : DataSource {
    fun put(key: K, value: V, failure: (Exception) -> Unit, success: () -> Unit): String?
}
