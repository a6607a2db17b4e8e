/*
 * Test double for DidomiWrapperInterface whose answers come from the mutable
 * currentVendorStatusList and from a random generator. A test assigns currentVendorStatusList
 * first, then calls getUserConsentStatusForVendor, which scans that list and answers from the
 * first matching entry. isLimitingAdTracking draws a fresh random boolean on every call and shares
 * no state with the list.
 */
package fr.ixvator.libraries.consentmanagement.fakes

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeIds
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposes
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorIds
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
class FakeDidomiWrapperInterface : DidomiWrapperInterface {
    /**
     * Each triple is a label, a vendor id and the consent answer for that vendor; only the id and
     * the answer are read. Reassigning the list changes later answers, and an empty list makes
     * every vendor lookup return false.
     */
    var currentVendorStatusList: List<Triple<String, VendorId, Boolean>> = emptyList()

    override fun init(onConsentChanged: (Application) -> Unit): Completable {
        TODO("Not yet implemented")
    }

    override fun disablePurpose(purposeId: PurposeId) {
        TODO("Not yet implemented")
    }

    override fun setUserRefuseAll() {
        TODO("Not yet implemented")
    }

    override fun isVendorAndRelatedPurposesAllowed(vararg vendorId: VendorId): Boolean? {
        TODO("Not yet implemented")
    }

    override fun getPurposes(): ConsentManagementPurposes {
        TODO("Not yet implemented")
    }

    override fun getPurposeIds(): ConsentManagementPurposeIds {
        TODO("Not yet implemented")
    }

    override fun getPurposeIdsWithValues(): Map<String, Boolean> {
        TODO("Not yet implemented")
    }

    override fun getVendorIdsWithCustomNamespace(): ConsentManagementVendorIds {
        TODO("Not yet implemented")
    }

    override fun getTotalVendorCount(): Int? {
        TODO("Not yet implemented")
    }

    override fun isVendorAllowed(vendorId: VendorId): Boolean? {
        TODO("Not yet implemented")
    }

    override fun isPreciseGeolocAllowed(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getUserConsentStatusForPurpose(vararg purposeId: PurposeId): Boolean {
        TODO("Not yet implemented")
    }

    override fun getUserConsentStatusForVendorAndPurposeLinked(vendorId: VendorId): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Scans the list in order and returns the answer of the first triple whose id is the very same
     * VendorId instance (===), e.g. with [("a", v1, true), ("b", v1, false)] a query for v1 gives
     * true and any other instance gives false.
     */
    @Suppress("ReturnCount")
    override fun getUserConsentStatusForVendor(vendorId: VendorId): Boolean {
        currentVendorStatusList.forEach {
            // This return is non-local: it exits the whole function from inside the forEach lambda
            // and stops the scan at the first match, which is why ReturnCount is suppressed.
            if (vendorId === it.second) return it.third
        }
        return false
    }

    override suspend fun await(): DidomiWrapperInterface {
        TODO("Not yet implemented")
    }

    override suspend fun <T> await(block: (DidomiWrapperInterface) -> T): T {
        TODO("Not yet implemented")
    }

    override fun getDidomiUserId(): String {
        TODO("Not yet implemented")
    }

    override fun getDidomiConsentUpdatedDate(): String {
        TODO("Not yet implemented")
    }

    override fun shouldConsentBeCollected(): Boolean {
        TODO("Not yet implemented")
    }

    override fun isReady(): Boolean {
        TODO("Not yet implemented")
    }

    override fun isReadyFlow(): Flow<Boolean> {
        TODO("Not yet implemented")
    }

    override fun isConsentChangedFlow(): Flow<Boolean> {
        TODO("Not yet implemented")
    }

    override fun showConsentNoticeIfNeeded(activity: AppCompatActivity) {
        TODO("Not yet implemented")
    }

    override fun showConsentPreferences(activity: AppCompatActivity) {
        TODO("Not yet implemented")
    }

    override fun showConsentVendorsPreferences(activity: AppCompatActivity) {
        TODO("Not yet implemented")
    }

    override fun setUserAgreeToAll() {
        TODO("Not yet implemented")
    }

    /**
     * A new random value is drawn per call, so two calls in one test may disagree.
     */
    override fun isLimitingAdTracking(): Boolean {
        return Random.nextBoolean()
    }
}
