// A stand-in for the IAB consent string library (com.iab.gdpr), not the real library: no reachable registry
// serves it. Reads a version 1 consent string (the layout VendorConsentEncoder writes; bit field or range section).
package com.iab.gdpr.consent;

import static com.iab.gdpr.consent.VendorConsentEncoder.*;

import android.util.Base64;

import com.iab.gdpr.Bits;
import com.iab.gdpr.consent.implementation.v1.VendorConsentData;

import java.util.Set;
import java.util.TreeSet;

public final class VendorConsentDecoder {

    private VendorConsentDecoder() {
    }

    public static VendorConsent fromBase64String(String consentString) {
        // This stub decodes every field right here, so a short or broken string fails in this
        // call, while the library's record reads its fields from the bits only when a getter asks
        // for them.
        Bits bits = new Bits(Base64.decode(consentString, BASE64_FLAGS));
        int version = bits.getInt(VERSION_OFFSET, VERSION_SIZE);
        if (version != 1) {
            throw new IllegalArgumentException("Unsupported consent string version: " + version);
        }
        String language = new String(new char[]{
                (char) ('a' + bits.getInt(LANGUAGE_OFFSET, LETTER_SIZE)),
                (char) ('a' + bits.getInt(LANGUAGE_OFFSET + LETTER_SIZE, LETTER_SIZE))});
        Set<Integer> purposes = new TreeSet<>();
        for (int purposeId = 1; purposeId <= PURPOSES_SIZE; purposeId++) {
            if (bits.getBit(PURPOSES_OFFSET + purposeId - 1)) {
                purposes.add(purposeId);
            }
        }
        int maxVendorId = bits.getInt(MAX_VENDOR_ID_OFFSET, VENDOR_ID_SIZE);
        int encodingType = bits.getBit(ENCODING_TYPE_OFFSET) ? 1 : 0;
        Set<Integer> vendors = new TreeSet<>();
        if (encodingType == 0) {
            for (int vendorId = 1; vendorId <= maxVendorId; vendorId++) {
                if (bits.getBit(VENDORS_OFFSET + vendorId - 1)) {
                    vendors.add(vendorId);
                }
            }
        } else {
            int index = VENDORS_OFFSET;
            boolean defaultConsent = bits.getBit(index++);
            int entries = bits.getInt(index, NUM_ENTRIES_SIZE);
            index += NUM_ENTRIES_SIZE;
            Set<Integer> listed = new TreeSet<>();
            for (int i = 0; i < entries; i++) {
                boolean isRange = bits.getBit(index++);
                int start = bits.getInt(index, VENDOR_ID_SIZE);
                index += VENDOR_ID_SIZE;
                int end = start;
                if (isRange) {
                    end = bits.getInt(index, VENDOR_ID_SIZE);
                    index += VENDOR_ID_SIZE;
                }
                for (int vendorId = start; vendorId <= end; vendorId++) {
                    listed.add(vendorId);
                }
            }
            // The entries list the exceptions to the default consent.
            for (int vendorId = 1; vendorId <= maxVendorId; vendorId++) {
                if (listed.contains(vendorId) != defaultConsent) {
                    vendors.add(vendorId);
                }
            }
        }
        return new VendorConsentData(version,
                bits.getLong(CREATED_OFFSET, TIME_SIZE) * 100,
                bits.getLong(UPDATED_OFFSET, TIME_SIZE) * 100,
                bits.getInt(CMP_ID_OFFSET, CMP_SIZE),
                bits.getInt(CMP_VERSION_OFFSET, CMP_SIZE),
                bits.getInt(CONSENT_SCREEN_OFFSET, CONSENT_SCREEN_SIZE),
                language,
                bits.getInt(VENDOR_LIST_VERSION_OFFSET, VENDOR_LIST_VERSION_SIZE),
                maxVendorId, encodingType, purposes, vendors);
    }
}
