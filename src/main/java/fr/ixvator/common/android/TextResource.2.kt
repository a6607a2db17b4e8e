package fr.ixvator.common.android

/**
 * Callers get a non-null TextResource, with the none value standing in for null.
 */
fun TextResource?.orNone() = this ?: TextResource.none()
