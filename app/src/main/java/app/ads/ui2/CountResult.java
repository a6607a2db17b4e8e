/*
 * ResultValue subtype that carries a single int count, set once in the constructor.
 */
package app.ads.ui2;

public final class CountResult extends ResultValue {
    public final int count;

    public CountResult(int count) {
        this.count = count;
    }
}
