/*
 * Immutable StateBase subtype carrying two boolean flags, first and second, both fixed at
 * construction.
 */
package app.ads.ui2;

public final class BooleanPairState extends StateBase {
    public final boolean first;
    public final boolean second;

    public BooleanPairState(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
