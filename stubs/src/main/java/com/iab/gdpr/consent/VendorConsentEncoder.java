// A stand-in for the IAB consent string library (com.iab.gdpr), not the real library: no reachable registry
// serves it. Writes a consent record as a version 1 consent string: the fields below, bit by bit, in web-safe
// Base64 without padding.
package com.iab.gdpr.consent;

import android.util.Base64;

import com.iab.gdpr.Bits;

import java.util.ArrayList;
import java.util.List;

public final class VendorConsentEncoder {

    // Bit offsets and sizes of the version 1 fields.
    static final int VERSION_OFFSET = 0, VERSION_SIZE = 6;
    static final int CREATED_OFFSET = 6, TIME_SIZE = 36;
    static final int UPDATED_OFFSET = 42;
    static final int CMP_ID_OFFSET = 78, CMP_SIZE = 12;
    static final int CMP_VERSION_OFFSET = 90;
    static final int CONSENT_SCREEN_OFFSET = 102, CONSENT_SCREEN_SIZE = 6;
    static final int LANGUAGE_OFFSET = 108, LETTER_SIZE = 6;
    static final int VENDOR_LIST_VERSION_OFFSET = 120, VENDOR_LIST_VERSION_SIZE = 12;
    static final int PURPOSES_OFFSET = 132, PURPOSES_SIZE = 24;
    static final int MAX_VENDOR_ID_OFFSET = 156, VENDOR_ID_SIZE = 16;
    static final int ENCODING_TYPE_OFFSET = 172;
    static final int VENDORS_OFFSET = 173;
    static final int NUM_ENTRIES_SIZE = 12;
    static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    private VendorConsentEncoder() {
    }

    public static String toBase64String(VendorConsent consent) {
        int maxVendorId = consent.getMaxVendorId();
        // Type 1 makes this stub derive the range entries from the allowed vendor ids and always
        // write default consent 0, while the library's encoder writes out the bytes its builder
        // laid down from the range entries and default consent given to it.
        List<int[]> ranges = consent.getVendorEncodingType() == 1 ? ranges(consent, maxVendorId) : null;
        int size = VENDORS_OFFSET;
        if (ranges == null) {
            size += maxVendorId;
        } else {
            size += 1 + NUM_ENTRIES_SIZE;
            for (int[] range : ranges) {
                size += range[0] == range[1] ? 1 + VENDOR_ID_SIZE : 1 + 2 * VENDOR_ID_SIZE;
            }
        }
        Bits bits = new Bits(new byte[(size + 7) / 8]);
        bits.setInt(VERSION_OFFSET, VERSION_SIZE, consent.getVersion());
        bits.setLong(CREATED_OFFSET, TIME_SIZE, consent.getConsentRecordCreated() / 100);
        bits.setLong(UPDATED_OFFSET, TIME_SIZE, consent.getConsentRecordLastUpdated() / 100);
        bits.setInt(CMP_ID_OFFSET, CMP_SIZE, consent.getCmpId());
        bits.setInt(CMP_VERSION_OFFSET, CMP_SIZE, consent.getCmpVersion());
        bits.setInt(CONSENT_SCREEN_OFFSET, CONSENT_SCREEN_SIZE, consent.getConsentScreen());
        String language = consent.getConsentLanguage();
        bits.setInt(LANGUAGE_OFFSET, LETTER_SIZE, language.charAt(0) - 'a');
        bits.setInt(LANGUAGE_OFFSET + LETTER_SIZE, LETTER_SIZE, language.charAt(1) - 'a');
        bits.setInt(VENDOR_LIST_VERSION_OFFSET, VENDOR_LIST_VERSION_SIZE, consent.getVendorListVersion());
        for (int purposeId = 1; purposeId <= PURPOSES_SIZE; purposeId++) {
            if (consent.isPurposeAllowed(purposeId)) {
                bits.setBit(PURPOSES_OFFSET + purposeId - 1);
            }
        }
        bits.setInt(MAX_VENDOR_ID_OFFSET, VENDOR_ID_SIZE, maxVendorId);
        if (ranges == null) {
            bits.unsetBit(ENCODING_TYPE_OFFSET);
            for (int vendorId = 1; vendorId <= maxVendorId; vendorId++) {
                if (consent.isVendorAllowed(vendorId)) {
                    bits.setBit(VENDORS_OFFSET + vendorId - 1);
                }
            }
        } else {
            // A range section lists the allowed vendors; the default consent bit is 0.
            bits.setBit(ENCODING_TYPE_OFFSET);
            int index = VENDORS_OFFSET;
            bits.unsetBit(index++);
            bits.setInt(index, NUM_ENTRIES_SIZE, ranges.size());
            index += NUM_ENTRIES_SIZE;
            for (int[] range : ranges) {
                if (range[0] == range[1]) {
                    bits.unsetBit(index++);
                    bits.setInt(index, VENDOR_ID_SIZE, range[0]);
                    index += VENDOR_ID_SIZE;
                } else {
                    bits.setBit(index++);
                    bits.setInt(index, VENDOR_ID_SIZE, range[0]);
                    index += VENDOR_ID_SIZE;
                    bits.setInt(index, VENDOR_ID_SIZE, range[1]);
                    index += VENDOR_ID_SIZE;
                }
            }
        }
        return Base64.encodeToString(bits.toByteArray(), BASE64_FLAGS);
    }

    /** The allowed vendor ids as runs of consecutive ids, {start, end}. */
    private static List<int[]> ranges(VendorConsent consent, int maxVendorId) {
        List<int[]> ranges = new ArrayList<>();
        int start = -1;
        for (int vendorId = 1; vendorId <= maxVendorId + 1; vendorId++) {
            boolean allowed = vendorId <= maxVendorId && consent.isVendorAllowed(vendorId);
            if (allowed && start < 0) {
                start = vendorId;
            } else if (!allowed && start >= 0) {
                ranges.add(new int[]{start, vendorId - 1});
                start = -1;
            }
        }
        return ranges;
    }
}
