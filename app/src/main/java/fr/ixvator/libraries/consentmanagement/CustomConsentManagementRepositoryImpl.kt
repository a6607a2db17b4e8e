/*
 * Persists each vendor consent as a boolean through SharedPreferencesManager, with every setter
 * and its getter sharing one key constant from the companion constants file. Each boolean read
 * passes false as the fallback. The two TCF consent strings follow another path: they are only
 * read, from the app's default SharedPreferences, under the IAB standard keys that consent
 * platforms write there. No call order is needed, but a read made before its setter has run gets
 * the fallback or null.
 */
package fr.ixvator.libraries.consentmanagement

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import javax.inject.Inject

/**
 * The context is a plain constructor parameter, not a property, so it is used only to open the
 * default preferences and is not kept.
 */
class CustomConsentManagementRepositoryImpl @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
    @ApplicationContext applicationContext: Context,
) : CustomConsentManagementRepository {

    /**
     * Only the two TCF getters read this store, and nothing in this class writes to it.
     */
    private val didomiPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(applicationContext)

    /**
     * Each boolean getter passes this fallback, so a consent that was never stored is requested as
     * refused rather than granted.
     */
    private val defaultValue = false

    // region Setters
    override fun setCookiesConsent(isAllowed: Boolean) {
        // A setter and its getter must use the same key; renaming one side alone would make the
        // getter ignore what was saved.
        sharedPreferencesManager.set(cookiesKey, isAllowed)
    }

    override fun setWeboramaConsent(isAllowed: Boolean) {
        sharedPreferencesManager.set(weboramaConsentAllowedKey, isAllowed)
    }

    override fun setDV360Consent(isAllowed: Boolean) {
        sharedPreferencesManager.set(dv360ConsentAllowedKey, isAllowed)
    }

    override fun setGoogleConsent(isAllowed: Boolean) {
        sharedPreferencesManager.set(googlePersonalizedAdsAllowedKey, isAllowed)
    }

    override fun setGoogleAnalyticsConsent(isAllowed: Boolean) {
        sharedPreferencesManager.set(googleAnalyticsAllowedKey, isAllowed)
    }

    override fun setGeolocationAdsAllowed(isAllowed: Boolean) {
        sharedPreferencesManager.set(geolocationAdsAllowedKey, isAllowed)
    }

    override fun setCriteoConsent(isAllowed: Boolean) {
        sharedPreferencesManager.set(criteoAdvertisingAllowedKey, isAllowed)
    }

    override fun setPrebidConsent(isAllowed: Boolean) {
        sharedPreferencesManager.set(prebidAdvertisingAllowedKey, isAllowed)
    }

    override fun setAmazonConsent(isAllowed: Boolean) {
        sharedPreferencesManager.set(amazonAdvertisingAllowedKey, isAllowed)
    }

    // endregion
    // region Getters

    override fun isCookiesConsentAllowed(): Boolean {
        return sharedPreferencesManager.get(cookiesKey, defaultValue)
    }

    override fun isWeboramaConsentAllowed(): Boolean {
        return sharedPreferencesManager.get(weboramaConsentAllowedKey, defaultValue)
    }

    override fun isDV360ConsentAllowed(): Boolean {
        return sharedPreferencesManager.get(dv360ConsentAllowedKey, defaultValue)
    }

    override fun isGoogleConsentAllowed(): Boolean {
        return sharedPreferencesManager.get(googlePersonalizedAdsAllowedKey, defaultValue)
    }

    override fun isGoogleAnalyticsConsentAllowed(): Boolean {
        return sharedPreferencesManager.get(googleAnalyticsAllowedKey, defaultValue)
    }

    override fun isGeolocationAdsAllowed(): Boolean {
        return sharedPreferencesManager.get(geolocationAdsAllowedKey, defaultValue)
    }

    override fun getConsentStringTcfV1(): String? {
        // Null is returned when no TCF v1 string is present under the key, so callers must handle
        // a missing consent string.
        return didomiPreferences.getString(consentStringTcfV1Key, null)
    }

    override fun getConsentStringTcfV2(): String? {
        // Same lookup as for v1, under the TCF v2 key.
        return didomiPreferences.getString(consentStringTcfV2Key, null)
    }

    /**
     * This value records an opt-out, so true means audience measurement is refused and the false
     * fallback means no opt-out.
     */
    override fun setConsentAudienceMeasurementOptOut(enabled: Boolean) {
        sharedPreferencesManager.set(consentAudienceMeasurementOptOut, enabled)
    }

    override fun isConsentAudienceMeasurementOptOutEnabled(): Boolean {
        return sharedPreferencesManager.get(consentAudienceMeasurementOptOut, defaultValue)
    }

    /**
     * The expression bodies behave the same as the block-bodied getters above.
     */
    override fun isCriteoConsentAllowed(): Boolean =
        sharedPreferencesManager.get(criteoAdvertisingAllowedKey, defaultValue)

    override fun isPrebidConsentAllowed(): Boolean =
        sharedPreferencesManager.get(prebidAdvertisingAllowedKey, defaultValue)

    override fun isAmazonConsentAllowed(): Boolean =
        sharedPreferencesManager.get(amazonAdvertisingAllowedKey, defaultValue)

    // endregion
}
