// A stand-in for the IAB consent string library (com.iab.gdpr), not the real library: no reachable registry
// serves it. A bit field over a byte array, bit 0 being the highest bit of the first byte.
package com.iab.gdpr;

public class Bits {

    private final byte[] bytes;

    public Bits(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes;
    }

    public void setBit(int index) {
        bytes[index / 8] |= (byte) (1 << (7 - index % 8));
    }

    public void unsetBit(int index) {
        bytes[index / 8] &= (byte) ~(1 << (7 - index % 8));
    }

    /** Writes the lowest {@code length} bits of {@code value} from {@code startIndex}, highest bit first. */
    public void setInt(int startIndex, int length, int value) {
        for (int i = 0; i < length; i++) {
            if (((value >>> (length - 1 - i)) & 1) == 1) {
                setBit(startIndex + i);
            } else {
                unsetBit(startIndex + i);
            }
        }
    }
}
