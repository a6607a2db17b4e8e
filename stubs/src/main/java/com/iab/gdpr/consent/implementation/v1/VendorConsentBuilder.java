// A stand-in for the IAB consent string library (com.iab.gdpr), not the real library: no reachable registry
// serves it. Builds a version 1 consent record from the values the app sets.
package com.iab.gdpr.consent.implementation.v1;

import com.iab.gdpr.consent.VendorConsent;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class VendorConsentBuilder {

    private static final int VERSION = 1;

    private long consentRecordCreated;
    private long consentRecordLastUpdated;
    private int cmpId;
    private int cmpVersion;
    private int consentScreen;
    private String consentLanguage = "";
    private int vendorListVersion;
    private int maxVendorId;
    private int vendorEncodingType;
    private Set<Integer> allowedPurposeIds = Collections.emptySet();
    private Set<Integer> allowedVendorIds = Collections.emptySet();

    public VendorConsentBuilder fromVendorConsent(VendorConsent consent) {
        consentRecordCreated = consent.getConsentRecordCreated();
        consentRecordLastUpdated = consent.getConsentRecordLastUpdated();
        cmpId = consent.getCmpId();
        cmpVersion = consent.getCmpVersion();
        consentScreen = consent.getConsentScreen();
        consentLanguage = consent.getConsentLanguage();
        vendorListVersion = consent.getVendorListVersion();
        maxVendorId = consent.getMaxVendorId();
        vendorEncodingType = consent.getVendorEncodingType();
        allowedPurposeIds = consent.getAllowedPurposeIds();
        allowedVendorIds = consent.getAllowedVendorIds();
        return this;
    }

    public VendorConsentBuilder withCmpID(int cmpId) {
        this.cmpId = cmpId;
        return this;
    }

    public VendorConsentBuilder withConsentRecordCreatedOn(long millis) {
        this.consentRecordCreated = millis;
        return this;
    }

    public VendorConsentBuilder withConsentRecordLastUpdatedOn(long millis) {
        this.consentRecordLastUpdated = millis;
        return this;
    }

    public VendorConsentBuilder withConsentLanguage(String consentLanguage) {
        this.consentLanguage = consentLanguage;
        return this;
    }

    public VendorConsentBuilder withVendorListVersion(int vendorListVersion) {
        this.vendorListVersion = vendorListVersion;
        return this;
    }

    public VendorConsentBuilder withMaxVendorId(int maxVendorId) {
        this.maxVendorId = maxVendorId;
        return this;
    }

    /**
     * The library's builder takes range entries and a default consent for type 1 and refuses type
     * 1 without entries; this stub has neither setter and accepts type 1 alone.
     */
    public VendorConsentBuilder withVendorEncodingType(int vendorEncodingType) {
        this.vendorEncodingType = vendorEncodingType;
        return this;
    }

    public VendorConsentBuilder withBitField(Set<Integer> allowedVendorIds) {
        this.allowedVendorIds = allowedVendorIds;
        return this;
    }

    public VendorConsentBuilder withAllowedPurposeIds(Set<Integer> allowedPurposeIds) {
        this.allowedPurposeIds = allowedPurposeIds;
        return this;
    }

    /** Refuses a language that is not two letters and ids outside 1..24 (purposes) or 1..max (vendors). */
    public VendorConsent build() {
        // Unlike the library's builder, this stub does not refuse a vendor list version or max
        // vendor id below 1.
        if (consentLanguage == null || !consentLanguage.matches("[a-zA-Z]{2}")) {
            throw new IllegalStateException("Invalid consent language: " + consentLanguage);
        }
        for (int purposeId : allowedPurposeIds) {
            if (purposeId < 1 || purposeId > VendorConsentData.PURPOSES) {
                throw new IllegalStateException("Invalid purpose id: " + purposeId);
            }
        }
        for (int vendorId : allowedVendorIds) {
            if (vendorId < 1 || vendorId > maxVendorId) {
                throw new IllegalStateException("Invalid vendor id: " + vendorId);
            }
        }
        return new VendorConsentData(VERSION, consentRecordCreated, consentRecordLastUpdated, cmpId, cmpVersion,
                consentScreen, consentLanguage.toLowerCase(java.util.Locale.ROOT), vendorListVersion, maxVendorId,
                vendorEncodingType, new TreeSet<>(allowedPurposeIds), new TreeSet<>(allowedVendorIds));
    }
}
