/*
 * Keyed cache contract: look up, store or drop a value per key.
 */
package com.oblera.trust.core.repository.datasource

internal interface DataCache<in K, V> {
    fun get(key: K): V?
    fun put(key: K, value: V)
    fun invalidate(key: K)
}
