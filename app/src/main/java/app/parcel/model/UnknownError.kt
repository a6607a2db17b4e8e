/*
 * ItemFeature subtype carrying a Throwable, and equality falls back to Throwable's identity
 * comparison.
 */
package app.parcel.model

data class UnknownError(
    val throwable: Throwable
) : ItemFeature()
