/*
 * Lists the warranty kinds as parcelable enum values, each carrying one key for the backend and
 * one for tracking.
 */
package fr.ixvator.core.vehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class WarrantyType(val backendKey: String, val trackingKey: String) : Parcelable {
    OPTIMUM(backendKey = "optimum", trackingKey = "optimum"),
    /**
     * V2 kinds keep their own backend key but reuse the base kind's tracking key, so both report
     * "optimum" or "maximum".
     */
    OPTIMUM_V2(backendKey = "optimumv2", trackingKey = "optimum"),
    MAXIMUM(backendKey = "maximum", trackingKey = "maximum"),
    MAXIMUM_V2(backendKey = "maximumv2", trackingKey = "maximum"),
    ESSENTIAL(backendKey = "essential", trackingKey = "essential"),
    UNKNOWN(backendKey = "unknown", trackingKey = "unknown")
}
