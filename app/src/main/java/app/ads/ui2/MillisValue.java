/*
 * ValueBase subtype holding one long millisecond count fixed at construction.
 */
package app.ads.ui2;

public final class MillisValue extends ValueBase {
    public final long millis;

    public MillisValue(long millis) {
        this.millis = millis;
    }
}
