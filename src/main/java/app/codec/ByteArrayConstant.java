/*
 * Wraps a byte array as a ConstantBase built with false, keeping whatever ArrayCopies.copyBytes
 * returns for it.
 */
package app.codec;

import arrays.ArrayCopies;
import constants.ConstantBase;

public final class ByteArrayConstant extends ConstantBase {
    public final byte[] bytes;

    public ByteArrayConstant(byte[] bytes) {
        super(false);
        this.bytes = ArrayCopies.copyBytes(bytes);
    }
}
