// A stand-in for the IAB consent string library (com.iab.gdpr), not the real library: no reachable registry
// serves it. A version 1 consent record held as values.
package com.iab.gdpr.consent.implementation.v1;

import com.iab.gdpr.consent.VendorConsent;

import java.util.Set;
import java.util.TreeSet;

/**
 * Holds a version 1 consent record as values given to the constructor; both id sets are kept as
 * passed, copied into new sorted sets by the getters, and read by flags.
 */
public final class VendorConsentData implements VendorConsent {

    /** The purposes field holds 24 purpose bits. */
    public static final int PURPOSES = 24;

    private final int version;
    private final long consentRecordCreated;
    private final long consentRecordLastUpdated;
    private final int cmpId;
    private final int cmpVersion;
    private final int consentScreen;
    private final String consentLanguage;
    private final int vendorListVersion;
    private final int maxVendorId;
    private final int vendorEncodingType;
    private final Set<Integer> allowedPurposeIds;
    private final Set<Integer> allowedVendorIds;

    public VendorConsentData(int version, long consentRecordCreated, long consentRecordLastUpdated, int cmpId,
                             int cmpVersion, int consentScreen, String consentLanguage, int vendorListVersion,
                             int maxVendorId, int vendorEncodingType, Set<Integer> allowedPurposeIds,
                             Set<Integer> allowedVendorIds) {
        this.version = version;
        this.consentRecordCreated = consentRecordCreated;
        this.consentRecordLastUpdated = consentRecordLastUpdated;
        this.cmpId = cmpId;
        this.cmpVersion = cmpVersion;
        this.consentScreen = consentScreen;
        this.consentLanguage = consentLanguage;
        this.vendorListVersion = vendorListVersion;
        this.maxVendorId = maxVendorId;
        this.vendorEncodingType = vendorEncodingType;
        this.allowedPurposeIds = allowedPurposeIds;
        this.allowedVendorIds = allowedVendorIds;
    }

    @Override public int getVersion() { return version; }
    @Override public long getConsentRecordCreated() { return consentRecordCreated; }
    @Override public long getConsentRecordLastUpdated() { return consentRecordLastUpdated; }
    @Override public int getCmpId() { return cmpId; }
    @Override public int getCmpVersion() { return cmpVersion; }
    @Override public int getConsentScreen() { return consentScreen; }
    @Override public String getConsentLanguage() { return consentLanguage; }
    @Override public int getVendorListVersion() { return vendorListVersion; }
    @Override public int getMaxVendorId() { return maxVendorId; }
    @Override public int getVendorEncodingType() { return vendorEncodingType; }
    @Override public Set<Integer> getAllowedPurposeIds() { return new TreeSet<>(allowedPurposeIds); }
    @Override public Set<Integer> getAllowedVendorIds() { return new TreeSet<>(allowedVendorIds); }
    @Override public boolean isPurposeAllowed(int purposeId) { return allowedPurposeIds.contains(purposeId); }
    @Override public boolean isVendorAllowed(int vendorId) { return allowedVendorIds.contains(vendorId); }

    @Override
    public String getParsedPurposeConsents() {
        return flags(allowedPurposeIds, PURPOSES);
    }

    @Override
    public String getParsedVendorConsents() {
        return flags(allowedVendorIds, maxVendorId);
    }

    /**
     * One character per id from 1 to count: ids {1, 3} with count 4 give "1010".
     */
    private static String flags(Set<Integer> ids, int count) {
        StringBuilder sb = new StringBuilder(count);
        for (int id = 1; id <= count; id++) {
            sb.append(ids.contains(id) ? '1' : '0');
        }
        return sb.toString();
    }
}
