/*
 * Casts the value to Q_2 and returns what its g() yields, unconverted, so a value of another type
 * fails with ClassCastException.
 */
package app.converters;

import oi0.l;

import ug0.Q_2;

public final class RawBodyExtractor implements l {

    public static final RawBodyExtractor INSTANCE = new RawBodyExtractor();

    @Override
    public final Object g(Object value) {
        return ((Q_2) value).g();
    }
}
