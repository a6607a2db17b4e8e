package com.iab.gdpr.consent.range;

import com.iab.gdpr.Bits;

import java.util.Objects;

/**
 * Represents a start-end vendor consent/legitimate interest range entry.
 */
public class StartEndRangeEntry implements RangeEntry {
    /**
     * 33 bits: one flag bit followed by two 16-bit vendor IDs.
     */
    private static final int SIZE_BITS = 33;

    private final int startVendorId;
    private final int endVendorId;

    /**
     * @param startVendorId start vendor ID, should be positive and lower than the end one
     * @param endVendorId   end vendor ID, should be positive and greater than the start one
     */
    public StartEndRangeEntry(final int startVendorId, final int endVendorId) {
        this.startVendorId = startVendorId;
        this.endVendorId = endVendorId;
    }

    @Override
    public int appendTo(final Bits bits, final int index) {
        int result = index;

        // A leading 1 marks a start-end entry. Start is written before end, and the next free
        // index is returned, so index 10 returns 43.
        bits.setBit(result++);
        bits.setInt(result, 16, startVendorId);
        result += 16;
        bits.setInt(result, 16, endVendorId);
        result += 16;

        return result;
    }

    /**
     * @param maxValue the max vendor ID
     * @return true if the start-end range is within 1..maxValue range, false otherwise
     */
    @Override
    public boolean valid(final int maxValue) {
        // Start must be strictly below end, so a one-ID range such as 5-5 is invalid and needs a
        // SingleRangeEntry. Start needs no upper check because start < end <= maxValue already
        // bounds it.
        return (1 <= startVendorId)
                && (1 <= endVendorId)
                && (startVendorId < endVendorId)
                && (endVendorId <= maxValue);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || StartEndRangeEntry.class != o.getClass()) {
            return false;
        }

        final StartEndRangeEntry that = (StartEndRangeEntry) o;
        return startVendorId == that.startVendorId && endVendorId == that.endVendorId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startVendorId, endVendorId);
    }

    @Override
    public int size() {
        return SIZE_BITS;
    }
}
