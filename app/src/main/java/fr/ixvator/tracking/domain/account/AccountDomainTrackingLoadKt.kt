/*
 * Defines tag keys written by AccountDomainTrackingLoad; KEY_ACCOUNT is also read when setting the
 * AT Internet visitor.
 */
@file:JvmName("AccountDomainTrackingLoadKt")

package fr.ixvator.tracking.domain.account

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val KEY_ORIGINAL_SECTION = "original_section"
@VisibleForTesting
const val KEY_STORE_ID = "store_id"
@VisibleForTesting
const val KEY_ACCOUNT = "compte"
