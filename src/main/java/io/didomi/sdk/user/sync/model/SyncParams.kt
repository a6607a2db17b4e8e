/*
 * Immutable bundle of the configuration, last sync date, API endpoint and credentials, SDK and
 * source details, user identity, timestamps and purpose and vendor consent states, plus optional
 * TCF values, grouped as one value.
 */
package io.didomi.sdk.user.sync.model

import io.didomi.sdk.config.app.SyncConfiguration
import io.didomi.sdk.models.ConsentStatus
import java.util.Date

data class SyncParams(
    val config: SyncConfiguration,
    val lastSyncDate: Date?,
    val apiBaseURL: String,
    val agent: String,
    val apiKey: String,
    val sdkVersion: String,
    val sourceType: String,
    val domain: String,
    val userId: String,
    val created: Date,
    val updated: Date?,
    val consentPurposes: ConsentStatus,
    val liPurposes: ConsentStatus,
    val consentVendors: ConsentStatus,
    val liVendors: ConsentStatus,
    val tcfcs: String?,
    val tcfv: Int?
)
