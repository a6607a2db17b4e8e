/*
 * Maps the TradeSide ordinals for BUYER and SELLER to case numbers 1 and 2 for switching.
 */
package app.switchmap2;

import app.reviews.TradeSide;

/** Ordinal lookup table used when switching over {@link TradeSide}. */
public abstract class TradeRoleMap {
    public static final int[] $SwitchMap$app$reviews$TradeSide;

    static {
        // Sized from values(). Any constant other than BUYER or SELLER keeps 0.
        int[] is = new int[TradeSide.values().length];
        try {
            is[TradeSide.BUYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TradeSide.SELLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reviews$TradeSide = is;
    }
}
