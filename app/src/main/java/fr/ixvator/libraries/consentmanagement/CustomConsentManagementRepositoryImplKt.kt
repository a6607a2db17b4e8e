/*
 * Key names shared by the consent repository: the CONSENT_MANAGEMENT keys hold booleans it writes
 * and reads, while the two IAB keys name TCF strings it only reads. The JvmName annotation pins
 * the Java class holding these constants.
 */
@file:JvmName("CustomConsentManagementRepositoryImplKt")

package fr.ixvator.libraries.consentmanagement

const val cookiesKey = "CONSENT_MANAGEMENT_COOKIES_KEY"
const val weboramaConsentAllowedKey = "CONSENT_MANAGEMENT_WEBORAMA_ALLOWED_KEY"
const val dv360ConsentAllowedKey = "CONSENT_MANAGEMENT_DV360_ALLOWED_KEY"
const val googlePersonalizedAdsAllowedKey = "CONSENT_MANAGEMENT_GOOGLE_PERSONALIZED_ADS_ALLOWED_KEY"
const val googleAnalyticsAllowedKey = "CONSENT_MANAGEMENT_GOOGLE_ANALYTICS_ALLOWED_KEY"
const val geolocationAdsAllowedKey = "CONSENT_MANAGEMENT_GEOLOCATION_ADS_ALLOWED_KEY"
const val consentStringTcfV1Key = "IABConsent_ConsentString"
const val consentStringTcfV2Key = "IABTCF_TCString"
const val criteoAdvertisingAllowedKey = "CONSENT_MANAGEMENT_CRITEO_ADVERTISING_ALLOWED_KEY"
const val prebidAdvertisingAllowedKey = "CONSENT_MANAGEMENT_PREBID_ADVERTISING_ALLOWED_KEY"
const val amazonAdvertisingAllowedKey = "CONSENT_MANAGEMENT_AMAZON_ADVERTISING_ALLOWED_KEY"
/**
 * This key uses a lowercase style unlike the rest, and the value stored under it is an opt-out
 * flag rather than an allowance.
 */
const val consentAudienceMeasurementOptOut = "consent_mesureaudience_optout"
