/*
 * Holds the event-name format that the consent tracker fills with a purpose id.
 */
@file:JvmName("ConsentManagementTrackerKt")

package fr.ixvator.dorbenex.privatedata.ui.tracking

const val EVENT_NAME_PRIVACY_CONSENT_PURPOSE_N: String = "legal::privacy::consent::purpose_%d"
