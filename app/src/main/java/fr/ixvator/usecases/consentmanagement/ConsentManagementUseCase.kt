/*
 * Declares the consent calls. Setup runs through the Completable from initSettings, and screens
 * open when the caller runs the returned lambdas with an activity. Per-vendor and per-purpose
 * queries answer with Booleans.
 */
package fr.ixvator.usecases.consentmanagement

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.core.Completable

/**
 * Manages the user's consents (written from its implementation, [ConsentManagementUseCaseImpl],
 * and its callers).
 */
interface ConsentManagementUseCase {

    fun initSettings(): Completable

    fun showConsentNoticeIfNeeded(activity: AppCompatActivity)

    /**
     * Returns a function instead of acting at once, so the caller chooses the activity when it
     * runs it.
     */
    fun executeToShowPreferences(): (AppCompatActivity) -> Unit

    fun isGeolocAllowed(): Boolean

    fun isGooglePersonalizedAdsAllowed(): Boolean

    fun isCriteoAdvertisingAllowed(): Boolean

    fun isPrebidAdvertisingAllowed(): Boolean

    fun isAmazonAdvertisingAllowed(): Boolean

    fun isGoogleAnalyticsAllowed(): Boolean

    fun getConsentString(): String?

    fun isConsentPurposeOneOptIn(): Boolean

    fun isWeboramaConsentAllowed(): Boolean

    fun isDV360ConsentAllowed(): Boolean

    fun getTotalVendorCount(): Int?

    fun onAgreeToAll()

    fun onRefuseAll()

    fun executeToShowVendorsPreferences(): (AppCompatActivity) -> Unit
}
