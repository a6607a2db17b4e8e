/*
 * HQC secret key parameters that bind a parameter set to key bytes passed through ByteArrays.copy
 * at construction.
 */
package crypto.hqc;

import bytes.ByteArrays;

public final class HqcSecretKeyParams extends keys.HqcKeyBase {
    public final byte[] keyBytes;

    public HqcSecretKeyParams(HqcParameterSet paramSet, byte[] keyBytes)
    {
        super(paramSet);
        this.keyBytes = ByteArrays.copy(keyBytes);
    }
}
