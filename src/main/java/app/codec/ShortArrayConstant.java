/*
 * Wraps a short array as a ConstantBase built with true, storing whatever ArrayCopies.copyShorts
 * returns for it.
 */
package app.codec;

import arrays.ArrayCopies;
import constants.ConstantBase;

public final class ShortArrayConstant extends ConstantBase {
    public final short[] shorts;

    public ShortArrayConstant(short[] shorts) {
        super(true);
        this.shorts = ArrayCopies.copyShorts(shorts);
    }
}
