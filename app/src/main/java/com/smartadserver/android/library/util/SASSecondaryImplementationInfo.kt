package com.smartadserver.android.library.util

/**
 * Holds the primary SDK name and version and the mediation adapter version.
 *
 * @property primarySdkName The name of the primary SDK.
 * @property primarySdkVersion The version of the primary SDK.
 * @property mediationAdapterVersion The version of the mediation adapter.
 */
data class SASSecondaryImplementationInfo(
    val primarySdkName: String,
    val primarySdkVersion: String,
    val mediationAdapterVersion: String
)
