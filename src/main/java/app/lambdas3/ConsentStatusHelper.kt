/*
 * Reads the Didomi current user status, resolves its purpose and vendor ids to SDK objects, and
 * writes the resulting id lists into the ConsentPayloadBuilder.
 */
package app.lambdas3

import app.consent7.ConsentPurposeIds
import app.consent7.ConsentVendorIds
import io.didomi.sdk.Didomi
import io.didomi.sdk.Purpose
import io.didomi.sdk.Vendor

internal class ConsentStatusHelper(
    val didomi: Didomi,
    val consentStore: ConsentPayloadBuilder,
) {
    /**
     * Status ids that getPurpose cannot resolve are dropped by mapNotNull.
     */
    fun getDisabledPurposes(): List<Purpose> {
        return didomi.currentUserStatus.purposes.values
            .filter { !it.enabled }
            .mapNotNull { didomi.getPurpose(it.id) }
    }

    fun getEnabledPurposes(): List<Purpose> {
        return didomi.currentUserStatus.purposes.values
            .filter { it.enabled }
            .mapNotNull { didomi.getPurpose(it.id) }
    }

    /**
     * For each enabled status, keeps the required vendors with the same id, so enabled vendors
     * outside getRequiredVendors are left out.
     */
    fun getEnabledVendors(): List<Vendor> {
        return didomi.currentUserStatus.vendors.values
            .flatMap { vendorStatus ->
                didomi.getRequiredVendors()
                    .filter { vendor -> vendorStatus.enabled && vendor.id == vendorStatus.id }
            }
    }

    /**
     * IAB vendors are left out of both the enabled and the disabled vendor lists.
     */
    fun updateStoredConsent() {
        consentStore.vendors = ConsentVendorIds(
            sdks = getEnabledVendors().filterNot { it.isIAB }
                .map { it.id },
            sdksNot = didomi.currentUserStatus.vendors.values
                .filter { !it.enabled }
                .flatMap { vendorStatus ->
                    didomi.getRequiredVendors()
                        .filter { vendor -> vendor.id == vendorStatus.id }
                }
                .filterNot { it.isIAB }
                .map { it.id },
        )
        // The JSON is built once after the vendors change and again after the purposes change, and
        // only the second build has both.
        consentStore.buildConsentJson()
        consentStore.purposes = ConsentPurposeIds(
            enabled = getEnabledPurposes().map { it.id },
            disabled = getDisabledPurposes().map { it.id },
        )
        consentStore.buildConsentJson()
    }
}
