/*
 * Wraps a data store failure in a fixed message and keeps the original as its cause.
 */
package fr.ixvator.libraries.tokenprovider.internal.entity

internal class DataStoreAccessException(throwable: Throwable) : Exception(
    "Exception thrown when trying to access dataStore, trying fallback value...",
    throwable
)
