/*
 * Shared BigInteger values one and two, each created once when the class loads.
 */
package app.numeric;

import java.math.BigInteger;

public abstract class BigIntegerConstants {
    public static final BigInteger one;
    public static final BigInteger two;

    static {
        BigInteger.valueOf(3L);
        one = BigInteger.valueOf(1L);
        two = BigInteger.valueOf(2L);
    }
}
