// A stand-in for the IAB consent string library (com.iab.gdpr), not the real library: no reachable registry
// serves it. A decoded version 1 consent record (the IAB Transparency and Consent Framework v1.1 consent string).
package com.iab.gdpr.consent;

import java.util.Set;

public interface VendorConsent {

    int getVersion();

    /** In milliseconds since the epoch (the string keeps deciseconds). */
    long getConsentRecordCreated();

    long getConsentRecordLastUpdated();

    int getCmpId();

    int getCmpVersion();

    int getConsentScreen();

    /** Two lower-case letters. */
    String getConsentLanguage();

    int getVendorListVersion();

    int getMaxVendorId();

    /** 0: a bit field of vendors; 1: a range section. */
    int getVendorEncodingType();

    /** The allowed purpose ids (1 to 24); a new set that the caller may change. */
    Set<Integer> getAllowedPurposeIds();

    /** The allowed vendor ids (1 to the max vendor id); a new set that the caller may change. */
    Set<Integer> getAllowedVendorIds();

    boolean isPurposeAllowed(int purposeId);

    boolean isVendorAllowed(int vendorId);

    /** One '0' or '1' per purpose id, 1 to 24, in order. */
    String getParsedPurposeConsents();

    /** One '0' or '1' per vendor id, 1 to the max vendor id, in order. */
    String getParsedVendorConsents();
}
