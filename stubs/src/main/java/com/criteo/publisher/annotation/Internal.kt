// A stand-in for the Criteo Publisher SDK's annotation, not the real library (no registry serves it).
package com.criteo.publisher.annotation

/**
 * Marks a member as internal to the SDK; [value] names who uses it.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Internal(val value: String)
