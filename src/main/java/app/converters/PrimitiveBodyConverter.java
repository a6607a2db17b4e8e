/*
 * Turns a body into a boxed primitive: each shared constant carries a kind code that picks the
 * parser, and g reads the text with ((Q_2) value).g() and parses it into that type, letting any
 * failure propagate unchanged.
 */
package app.converters;

import java.io.IOException;

import oi0.l;

import ug0.Q_2;

public final class PrimitiveBodyConverter implements l {

    public static final PrimitiveBodyConverter BOOLEAN = new PrimitiveBodyConverter(0);
    public static final PrimitiveBodyConverter BYTE = new PrimitiveBodyConverter(1);
    public static final PrimitiveBodyConverter CHARACTER = new PrimitiveBodyConverter(2);
    public static final PrimitiveBodyConverter DOUBLE = new PrimitiveBodyConverter(3);
    public static final PrimitiveBodyConverter FLOAT = new PrimitiveBodyConverter(4);
    public static final PrimitiveBodyConverter INTEGER = new PrimitiveBodyConverter(5);
    public static final PrimitiveBodyConverter LONG = new PrimitiveBodyConverter(6);
    public static final PrimitiveBodyConverter SHORT = new PrimitiveBodyConverter(7);

    /**
     * Codes 0 to 7 match the constants above, and any other value falls to the default branch and
     * parses a Short.
     */
    public final int kind;

    public PrimitiveBodyConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        try {
            switch (this.kind) {
                case 0:
                    // Boolean.valueOf never throws, and only "true" in any letter case gives true,
                    // so "yes" or "1" yields false.
                    return Boolean.valueOf(((Q_2) value).g());
                case 1:
                    // Byte.valueOf throws NumberFormatException outside -128 to 127, so "300"
                    // fails, and the other numeric branches behave the same for their own ranges,
                    // for example "2147483648" for INTEGER.
                    return Byte.valueOf(((Q_2) value).g());
                case 2:
                    String str = ((Q_2) value).g();
                    // Exactly one char is accepted, so "ab" fails with "...but was 2" and an empty
                    // body with "...but was 0".
                    if (str.length() == 1) {
                        return Character.valueOf(str.charAt(0));
                    }
                    throw new IOException("Expected body of length 1 for Character conversion but was " + str.length());
                case 3:
                    return Double.valueOf(((Q_2) value).g());
                case 4:
                    return Float.valueOf(((Q_2) value).g());
                case 5:
                    return Integer.valueOf(((Q_2) value).g());
                case 6:
                    return Long.valueOf(((Q_2) value).g());
                default:
                    return Short.valueOf(((Q_2) value).g());
            }
        } catch (Throwable thrown) {
            // Anything thrown, including the checked IOException above, leaves g unchanged, and
            // the throw before the call only satisfies the compiler because sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
