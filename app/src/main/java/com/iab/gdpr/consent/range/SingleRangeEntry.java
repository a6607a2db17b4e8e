package com.iab.gdpr.consent.range;

import com.iab.gdpr.Bits;

import java.util.Objects;

/**
 * Represents a single vendor consent/legitimate interest range entry.
 */
public class SingleRangeEntry implements RangeEntry {
    /**
     * 17 bits: one flag bit followed by a 16-bit vendor ID.
     */
    private static final int SIZE_BITS = 17;

    private final int singeVendorId;

    /**
     * @param singeVendorId the vendor ID, should be positive
     */
    public SingleRangeEntry(final int singeVendorId) {
        this.singeVendorId = singeVendorId;
    }

    @Override
    public int appendTo(final Bits bits, final int index) {
        int result = index;

        // A leading 0 marks a single-ID entry, where StartEndRangeEntry writes 1. The return value
        // is the next free index, so index 10 returns 27.
        bits.unsetBit(result++);
        bits.setInt(result, 16, singeVendorId);
        result += 16;

        return result;
    }

    /**
     * @param maxValue the max vendor ID
     * @return true if the vendor ID is within 1..maxValue range, false otherwise
     */
    @Override
    public boolean valid(final int maxValue) {
        // Zero and negative IDs are rejected, and so is any ID above maxValue.
        return (1 <= singeVendorId) && (singeVendorId <= maxValue);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SingleRangeEntry.class != o.getClass()) {
            return false;
        }

        final SingleRangeEntry that = (SingleRangeEntry) o;
        return singeVendorId == that.singeVendorId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(singeVendorId);
    }

    @Override
    public int size() {
        return SIZE_BITS;
    }
}
