/*
 * Holds an integer ratio and, when invoked, returns numerator divided by denominator as a float,
 * e.g. 16 and 9 give about 1.78; a zero denominator gives Infinity or NaN, not an exception.
 */
package adreport.ui;

import kotlin.jvm.functions.Function0;

public final class AspectRatio implements Function0 {
    public final int numerator;
    public final int denominator;

    public AspectRatio(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object invoke() {
        return (float) this.numerator / this.denominator;
    }
}
