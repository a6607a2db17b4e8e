/*
 * Wraps an injected Didomi SDK instance behind DidomiInformationsInterface to read and write the
 * user's purpose and vendor consent. Reads take the SDK's current enabled and disabled sets and
 * reshape them into lists, maps or booleans. Writes build new sets from the current ones and push
 * them back through setUserStatus or setUserStatusFromObjects. Many calls catch
 * DidomiNotReadyException, log a warning and fall back to false, null or no change. The methods
 * marked @Throws let it reach the caller, and isReady lets callers check first.
 */
package fr.ixvator.libraries.consentmanagement.didomi

import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagement.entities.RequiredPurposeIds
import fr.ixvator.libraries.consentmanagement.entities.RequiredPurposes
import fr.ixvator.libraries.consentmanagement.entities.RequiredVendorIds
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.logger.LBCLogger
import io.didomi.sdk.Didomi
import io.didomi.sdk.exceptions.DidomiNotReadyException
import javax.inject.Inject

@Deprecated("Use DidomiInformations instead")
@Suppress("TooManyFunctions")
class DeprecatedDidomiInformations @Inject constructor(
    private val didomi: Didomi
) : DidomiInformationsInterface {

    /**
     * Vendor id passed unchanged to the SDK by isLbcGeolocVendorAllowed.
     */
    private val didomiLbcGeolocVendorId = "c:lbcfrance-2J2VFmDV"
    private val didomiGoogleVendorId = "google"

    /**
     * Gives code in the same module direct access to the injected SDK instance.
     */
    internal val didomiInstance: Didomi
        get() = didomi

    override fun isReady() = didomi.isReady

    /**
     * If the SDK is not ready, this only logs, and consent stays as it was.
     */
    override fun setUserAgreeToAll() {
        try {
            didomi.setUserAgreeToAll()
        } catch (e: DidomiNotReadyException) {
            LBCLogger.getLBCLogger().w(e)
        }
    }

    @Deprecated("Use DidomiWrapper instead")
    override fun disablePurpose(purposeId: PurposeId) {
        try {
            // Moves the purpose from enabled to disabled; a purpose that was not enabled is still
            // added to the disabled set.
            val purposeIds = didomi.enabledPurposeIds - purposeId.value
            val disabledPurposeIds = didomi.disabledPurposeIds + purposeId.value

            // The same purpose sets fill both the consent and legitimate-interest slots, and the
            // vendor sets are sent back unchanged, so only purposeId's state changes.
            didomi.setUserStatus(
                purposeIds,
                disabledPurposeIds,
                purposeIds,
                disabledPurposeIds,
                didomi.enabledVendorIds,
                didomi.disabledVendorIds,
                didomi.enabledVendorIds,
                didomi.disabledVendorIds
            )
        } catch (e: DidomiNotReadyException) {
            LBCLogger.getLBCLogger().w(e)
        }
    }

    @Deprecated("Use DidomiWrapper instead")
    override fun getUserConsentStatusForPurpose(purposeId: PurposeId) = try {
        // A null status from the SDK counts as refused.
        didomi.getUserConsentStatusForPurpose(purposeId.value) ?: false
    } catch (e: DidomiNotReadyException) {
        LBCLogger.getLBCLogger().w(e)
        false
    }

    @Deprecated("Use DidomiWrapper instead")
    override fun isLbcGeolocVendorAllowed(): Boolean? = try {
        // Returns null both when the SDK reports null and when it is not ready, so callers cannot
        // tell these cases apart.
        didomi.getUserConsentStatusForVendorAndRequiredPurposes(didomiLbcGeolocVendorId)
    } catch (e: DidomiNotReadyException) {
        LBCLogger.getLBCLogger().w(e)
        null
    }

    @Deprecated("Use DidomiWrapper instead")
    override fun isGoogleVendorAndRelatedPurposesAllowed(): Boolean? = try {
        didomi.getUserConsentStatusForVendorAndRequiredPurposes(didomiGoogleVendorId)
    } catch (e: DidomiNotReadyException) {
        LBCLogger.getLBCLogger().w(e)
        null
    }

    /**
     * Not caught here, so callers must handle DidomiNotReadyException themselves, as with the
     * consent date below.
     */
    @Throws(DidomiNotReadyException::class)
    override fun getDidomiUserId() = didomi.userStatus.userId

    @Throws(DidomiNotReadyException::class)
    override fun getDidomiConsentUpdatedDate(): String =
        didomi.userStatus.updated

    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun getPurposes(): RequiredPurposes {
        // Keeps the full purpose objects, while getPurposeIds keeps only their ids.
        val accepted = didomi.enabledPurposes.toList()
        val refused = didomi.disabledPurposes.toList()

        return RequiredPurposes(accepted = accepted, refused = refused)
    }

    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun getPurposeIds(): RequiredPurposeIds {
        val accepted = didomi.enabledPurposes.map { it.id }.toList()
        val refused = didomi.disabledPurposes.map { it.id }.toList()

        return RequiredPurposeIds(accepted = accepted, refused = refused)
    }

    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun getPurposeIdsWithValues(): Map<String, Boolean?> {
        val refused = didomi.disabledPurposeIds.associateWith { false }
        val accepted = didomi.enabledPurposeIds.associateWith { true }

        // With Map plus, later entries win, so an id in both sets maps to true; for example,
        // disabled {"a","b"} and enabled {"a"} give a=true, b=false.
        return refused + accepted
    }

    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun getVendorIdsWithCustomNamespace(): RequiredVendorIds {
        // Both the accepted and refused lists keep only vendors whose namespace equals
        // VendorId.NAMESPACE_CUSTOM's value.
        val accepted = didomi.enabledVendors
            .filter { it.namespace == VendorId.NAMESPACE_CUSTOM.value }
            .map { it.id }
            .toList()

        val refused = didomi.disabledVendors
            .filter { it.namespace == VendorId.NAMESPACE_CUSTOM.value }
            .map { it.id }
            .toList()
        return RequiredVendorIds(accepted = accepted, refused = refused)
    }

    /**
     * lbcfrance consent will be set to "false" by default
     */
    @Deprecated("Use DidomiWrapper instead")
    @Throws(DidomiNotReadyException::class)
    override fun isLbcFranceVendorAllowed(): Boolean =
        didomi.getUserConsentStatusForVendor(VendorId.LBC_FRANCE.value) ?: false

    @Deprecated("Use DidomiWrapper instead")
    override fun getUserConsentStatusForVendor(vendorId: VendorId) = try {
        val status = didomi.getUserConsentStatusForVendor(vendorId.value)
        // lbcfrance is considered accepted unless it was explicitly refused
        when (vendorId) {
            // Traced: a null status gives true for LBC_FRANCE but false for any other vendor, and
            // false gives false for both.
            VendorId.LBC_FRANCE -> status != false
            else -> status == true
        }
    } catch (e: DidomiNotReadyException) {
        // A not-ready SDK gives false for every vendor, even LBC_FRANCE despite its
        // accept-unless-refused rule.
        LBCLogger.getLBCLogger().w(e)
        false
    }

    /**
     * setupUI is not wrapped in try, so any exception it throws reaches the caller.
     */
    override fun showConsentNoticeIfNeeded(activity: AppCompatActivity) = didomi.setupUI(activity)

    override fun showConsentPreferences(activity: AppCompatActivity) = try {
        didomi.showPreferences(activity)
    } catch (e: DidomiNotReadyException) {
        LBCLogger.getLBCLogger().w(e)
    }

    override fun showConsentVendorsPreferences(activity: AppCompatActivity) = try {
        // The extra "vendors" argument is the only difference from showConsentPreferences.
        didomi.showPreferences(activity, "vendors")
    } catch (e: DidomiNotReadyException) {
        LBCLogger.getLBCLogger().w(e)
    }

    @Deprecated("Use DidomiWrapper instead")
    override fun setUserRefuseAll() {
        try {
            // Required purposes and vendors are kept in both the consent and legitimate interest lists
            val requiredPurposes = didomi.requiredPurposes
            val requiredVendors = didomi.requiredVendors
            // Every enabled slot gets an empty set, and the required purposes and vendors fill the
            // disabled slots, so all of them end up refused.
            didomi.setUserStatusFromObjects(
                setOf(),
                requiredPurposes,
                setOf(),
                requiredPurposes,
                setOf(),
                requiredVendors,
                setOf(),
                requiredVendors
            )
        } catch (e: DidomiNotReadyException) {
            LBCLogger.getLBCLogger().w(e)
        }
    }

    override fun isUserRecommendationConsentAccepted() = try {
        // Evaluated left to right with short-circuiting: a refused LBC_FRANCE vendor returns false
        // without querying any purpose.
        getUserConsentStatusForVendor(VendorId.LBC_FRANCE) &&
            getUserConsentStatusForPurpose(PurposeId.PERSONALIZED_CONTENT) &&
            getUserConsentStatusForPurpose(PurposeId.PERSONALIZED_MARKETING) &&
            getUserConsentStatusForPurpose(PurposeId.PRICE)
    } catch (e: DidomiNotReadyException) {
        LBCLogger.getLBCLogger().w(e)
        false
    }

    override fun shouldConsentBeCollected(): Boolean = try {
        // A not-ready SDK yields false here instead of asking for consent.
        didomi.shouldConsentBeCollected()
    } catch (e: DidomiNotReadyException) {
        LBCLogger.getLBCLogger().w(e)
        false
    }

    @Deprecated("Use DidomiWrapper instead")
    override fun acceptPersonalization(): Boolean {
        // The Boolean from enablePurposesAndVendors is dropped, and the result is read back from
        // the SDK so that it reflects what was actually stored.
        enablePurposesAndVendors(
            purposeIds = listOf(
                PurposeId.PERSONALIZED_CONTENT.value,
                PurposeId.PERSONALIZED_MARKETING.value,
                PurposeId.PRICE.value
            ),
            vendorIds = listOf(VendorId.LBC_FRANCE.value)
        )

        return isUserRecommendationConsentAccepted()
    }

    private fun enablePurposesAndVendors(
        purposeIds: List<String>,
        vendorIds: List<String>
    ): Boolean = try {
        // Adds the ids to the enabled sets and removes them from the disabled sets; for example,
        // enabled {"x"} and disabled {"y","p"} with purposeIds ["p"] become enabled {"x","p"} and
        // disabled {"y"}.
        val acceptedPurposes = didomi.enabledPurposeIds + purposeIds
        val refusedPurposes = didomi.disabledPurposeIds - purposeIds

        val acceptedVendors = didomi.enabledVendorIds + vendorIds
        val refusedVendors = didomi.disabledVendorIds - vendorIds

        // Unlike disablePurpose, the legitimate-interest slots get the SDK's current sets
        // unchanged, so only consent status is updated; the SDK's Boolean is returned.
        didomi.setUserStatus(
            acceptedPurposes,
            refusedPurposes,
            didomi.enabledPurposeIds,
            didomi.disabledPurposeIds,
            acceptedVendors,
            refusedVendors,
            didomi.enabledVendorIds,
            didomi.disabledVendorIds
        )
    } catch (e: DidomiNotReadyException) {
        LBCLogger.getLBCLogger().w(e)
        false
    }

    class DeprectatedDidomiWrapperException(message: String) : Exception(message)
}
