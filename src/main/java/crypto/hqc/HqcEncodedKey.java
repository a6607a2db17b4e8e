/*
 * HQC key tied to a parameter set; its encoded form is keyBytes passed through ByteArrays.copy.
 */
package crypto.hqc;

import bytes.ByteArrays;

public final class HqcEncodedKey extends keys.HqcKeyBase {
    public byte[] keyBytes;

    public HqcEncodedKey(HqcParameterSet paramSet)
    {
        super(paramSet);
    }

    public final byte[] getEncoded() {
        return ByteArrays.copy(keyBytes);
    }
}
